package com.lorvario.re8joymod.util;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Particle helpers shared by the mod's items, effects and mobs.
 */
public class CommonFunctions {

    /**
     * A value around base, at most spread away from it on either side.
     */
    public static double flunctate(double base, double spread, Random random) {
        // nextDouble lies in [0, 1), so the result lies in [base - spread, base + spread). Base 1
        // and spread 0.5 give 0.5 up to just under 1.5.
        return base + (random.nextDouble() * 2.0D - 1.0D) * spread;
    }

    /**
     * A ring of particles in the shape of a hexagon, lying on top of the block at pos, whose
     * corners are radius away from the middle of the block.
     */
    public static void spawnHexAround(ParticleOptions particle, Level level, BlockPos pos, float radius) {
        double centerX = pos.m_123341_() + 0.5D;
        double centerY = pos.m_123342_() + 1.0D;
        double centerZ = pos.m_123343_() + 0.5D;
        for (int side = 0; side < 6; side++) {
            double angle1 = Math.PI / 3.0D * side;
            double angle2 = Math.PI / 3.0D * (side + 1);
            for (int step = 0; step < 5; step++) {
                // t runs 0, 0.2 … 0.8 and never reaches 1, so each corner is drawn once, as the
                // start of the next side: 30 particles in all.
                double t = step / 5.0D;
                double x = Math.cos(angle1) * (1.0D - t) + Math.cos(angle2) * t;
                double z = Math.sin(angle1) * (1.0D - t) + Math.sin(angle2) * t;
                // All at the height of the block's top face, with no motion.
                level.m_7106_(particle, centerX + x * radius, centerY, centerZ + z * radius, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    /**
     * A burst of rising particles spread over the entity's body.
     */
    public static void spawnFireFlame(LivingEntity entity, ParticleOptions particle) {
        RandomSource random = entity.m_217043_();
        // 20 particles per call, none with sideways speed.
        for (int i = 0; i < 20; i++) {
            entity.f_19853_.m_7106_(particle, entity.m_20208_(0.5D), entity.m_20187_(), entity.m_20262_(0.5D),
                    0.0D, 0.05D + random.m_188500_() * 0.1D, 0.0D);
        }
    }
}
