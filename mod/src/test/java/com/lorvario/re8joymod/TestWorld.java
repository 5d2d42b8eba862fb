package com.lorvario.re8joymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import host.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/**
 * Starts the mod once, as the game does, and makes the levels, players and entities the tests
 * play with.
 */
public final class TestWorld {
    /**
     * Static, so the mod starts once per JVM, the first time this class is touched.
     */
    public static final Launcher GAME = Launcher.start(Dist.CLIENT);

    private TestWorld() {
    }

    /** A server-side overworld with nothing in it. */
    public static ServerLevel level() {
        // A fresh level per call, so tests share no blocks or entities.
        return new ServerLevel();
    }

    /** A player standing at the origin of the level. */
    public static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level, "Tester");
        // Added to the level so that level ticks move it.
        level.m_7967_(player);
        return player;
    }

    /** A new entity of the type, added to the level at that place. */
    public static <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double y, double z) {
        T entity = type.m_20615_(level);
        // Placed before it is added, so it never exists in the level at the type's default spot.
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    /** A dirt floor at y -1, the given number of blocks out from the point each way, for walkers at y 0 to stand on. */
    public static void floor(Level level, int x, int z, int size) {
        // The box is inclusive on both corners: size 1 gives a 3 by 3 floor of 9 blocks.
        for (BlockPos pos : BlockPos.m_121976_(x - size, -1, z - size, x + size, -1, z + size)) {
            level.m_46597_(pos.m_7949_(), Blocks.f_50493_.m_49966_());
        }
    }

    /** Lets the level run the given number of ticks. */
    public static void ticks(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** The level's entities of the type. */
    public static <T extends Entity> List<T> entities(Level level, Class<T> type) {
        // isInstance keeps subclasses too; the list is a snapshot, unaffected by later spawns.
        return level.allEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** The level's one entity of the type. */
    public static <T extends Entity> T only(Level level, Class<T> type) {
        List<T> found = entities(level, type);
        // The message lists every entity present, so a wrong count shows what was there instead.
        assertEquals(1, found.size(), type.getSimpleName() + " in " + level.allEntities());
        return found.get(0);
    }

    /**
     * Checks duration and amplifier exactly, so a tick already spent on the effect fails the
     * match.
     */
    public static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance instance = entity.m_21124_(effect);
        assertNotNull(instance, entity + " lacks " + effect);
        assertEquals(duration, instance.m_19557_(), "duration of " + effect);
        assertEquals(amplifier, instance.m_19564_(), "amplifier of " + effect);
    }
}
