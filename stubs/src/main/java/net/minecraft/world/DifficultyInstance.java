// Stand-in for Minecraft's DifficultyInstance: the difficulty felt at a place, from the setting and the day time.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
        // Chunk time and moon brightness are ignored here; Minecraft adds both.
        this.effectiveDifficulty = base == Difficulty.PEACEFUL ? 0.0F : base.m_19028_() * 0.75F + Math.min(levelTime / 1440000.0F, 1.0F) * 0.25F;
    }

    public Difficulty m_19048_() {
        return base;
    }

    public float m_19056_() {
        return effectiveDifficulty;
    }

    /** The effective difficulty scaled to the range 0 to 1. */
    public float m_19057_() {
        if (effectiveDifficulty < 2.0F) {
            return 0.0F;
        }
        return effectiveDifficulty > 4.0F ? 1.0F : (effectiveDifficulty - 2.0F) / 2.0F;
    }
}
