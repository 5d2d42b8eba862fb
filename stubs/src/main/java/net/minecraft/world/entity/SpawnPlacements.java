// Stand-in for Minecraft's SpawnPlacements: the rule each entity type's natural spawns must pass.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Data<?>> DATA = new HashMap<>();

    public enum Type {
        ON_GROUND,
        IN_WATER,
        IN_LAVA,
        NO_RESTRICTIONS
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }

    private record Data<T extends Entity>(Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
    }

    /** register: one rule per type; a second registration for the same type fails. */
    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        if (DATA.putIfAbsent(type, new Data<>(placement, heightmap, predicate)) != null) {
            throw new IllegalStateException("Duplicate spawn placement registration for " + type);
        }
    }

    /** getPlacementType: where the type spawns, ON_GROUND unless registered otherwise. */
    public static Type m_21752_(EntityType<?> type) {
        Data<?> data = DATA.get(type);
        // Minecraft gives NO_RESTRICTIONS for an unregistered type; this stub gives ON_GROUND.
        return data == null ? Type.ON_GROUND : data.placement();
    }

    /** checkSpawnRules: the type's rule, or true for a type with none. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        Data<T> data = (Data<T>) DATA.get(type);
        return data == null || data.predicate().m_217080_(type, level, reason, pos, random);
    }
}
