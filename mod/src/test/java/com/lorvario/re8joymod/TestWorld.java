package com.lorvario.re8joymod;

import host.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/**
 * Starts the mod once, as the game does, and makes the levels, players and entities the tests
 * play with.
 */
public final class TestWorld {
    public static final Launcher GAME = Launcher.start(Dist.CLIENT);

    private TestWorld() {
    }

    /** A server-side overworld with nothing in it. */
    public static ServerLevel level() {
        return new ServerLevel();
    }

    /** A player standing at the origin of the level. */
    public static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level, "Tester");
        level.m_7967_(player);
        return player;
    }

    /** A new entity of the type, added to the level at that place. */
    public static <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    /** A dirt floor at y -1, the given number of blocks out from the point each way, for walkers at y 0 to stand on. */
    public static void floor(Level level, int x, int z, int size) {
        for (BlockPos pos : BlockPos.m_121976_(x - size, -1, z - size, x + size, -1, z + size)) {
            level.m_46597_(pos.m_7949_(), Blocks.f_50493_.m_49966_());
        }
    }
}
