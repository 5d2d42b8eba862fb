// Stand-in for Minecraft's BlockPathTypes: the kinds of block a path may cross, each with its default cost.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WATER(8.0F),
    LAVA(-1.0F),
    POWDER_SNOW(-1.0F),
    DANGER_POWDER_SNOW(0.0F),
    UNPASSABLE_RAIL(-1.0F);

    private final float malus;

    BlockPathTypes(float malus) {
        this.malus = malus;
    }

    /** getMalus: the default cost of crossing such a block (negative: never crossed). */
    public float m_77124_() {
        return this.malus;
    }
}
