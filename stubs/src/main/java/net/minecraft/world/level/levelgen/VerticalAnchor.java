// Stand-in for Minecraft's VerticalAnchor: a height in the world, here an absolute Y.
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
    private final int y;

    private VerticalAnchor(int y) {
        this.y = y;
    }

    /** absolute */
    public static VerticalAnchor m_158930_(int y) {
        return new VerticalAnchor(y);
    }

    public int getY() {
        return y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAnchor anchor && anchor.y == y;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(y);
    }

    @Override
    public String toString() {
        return y + " absolute";
    }
}
