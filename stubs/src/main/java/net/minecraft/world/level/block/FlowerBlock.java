// Stand-in for Minecraft's FlowerBlock: a flower, with the effect a suspicious stew made from it gives.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerBlock extends Block {
    private final MobEffect suspiciousStewEffect;
    private final int effectDuration;

    public FlowerBlock(MobEffect suspiciousStewEffect, int effectDuration, BlockBehaviour.Properties properties) {
        super(properties);
        this.suspiciousStewEffect = suspiciousStewEffect;
        // Kept raw; Minecraft multiplies non-instant durations by 20.
        this.effectDuration = effectDuration;
    }

    /** getSuspiciousStewEffect */
    public MobEffect m_53521_() {
        return suspiciousStewEffect;
    }

    /** getEffectDuration */
    public int m_53522_() {
        return effectDuration;
    }
}
