// Stand-in for Minecraft's SpawnEggItem: an egg that spawns one entity type, listed by that type.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> BY_ID = new IdentityHashMap<>();
    private final int backgroundColor;
    private final int highlightColor;
    private final EntityType<?> defaultType;

    /** A null type is allowed for eggs whose type is supplied later (Forge's spawn egg). */
    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        this.defaultType = defaultType;
        if (defaultType != null) {
            BY_ID.put(defaultType, this);
        }
    }

    /** The entity type this egg spawns. */
    public EntityType<?> m_43228_(CompoundTag tag) {
        // The tag is ignored; in Minecraft an EntityTag id in it picks the type.
        return defaultType;
    }

    /** Used on a block: spawns the egg's entity there, or next to the face if the block is solid. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        }
        ItemStack stack = context.m_43722_();
        BlockPos pos = context.m_8083_();
        Direction face = context.m_43719_();
        // A clicked spawner is not set to this entity, unlike Minecraft.
        BlockState state = level.m_8055_(pos);
        BlockPos spawnPos = state.m_60812_(level, pos).m_83281_() ? pos : pos.m_121945_(face);
        EntityType<?> type = this.m_43228_(stack.m_41783_());
        if (type.m_20592_(serverLevel, stack, context.m_43723_(), spawnPos, MobSpawnType.SPAWN_EGG, true, !pos.equals(spawnPos) && face == Direction.UP) != null) {
            stack.m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }

    /** The egg colour for a tint layer: 0 is the background, any other the spots. */
    public int m_43211_(int tintIndex) {
        return tintIndex == 0 ? backgroundColor : highlightColor;
    }
}
