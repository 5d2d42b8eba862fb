// Stand-in for Minecraft's CountPlacement: places a feature a fixed number of times per chunk (applying it is not rebuilt).
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) {
        this.count = count;
    }

    /** of */
    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(count);
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "CountPlacement[" + count + "]";
    }
}
