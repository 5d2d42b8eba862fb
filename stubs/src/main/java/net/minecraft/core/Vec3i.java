// Stand-in for Minecraft's Vec3i: an immutable vector of three ints.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public double m_123331_(Vec3i other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_123314_(Vec3i other, double distance) {
        return m_123331_(other) < distance * distance;
    }

    public boolean m_203195_(Position position, double distance) {
        return this.m_203193_(position) < distance * distance;
    }

    /** Squared distance from this block's centre to the position. */
    public double m_203193_(Position position) {
        double dx = x + 0.5D - position.m_7096_();
        double dy = y + 0.5D - position.m_7098_();
        double dz = z + 0.5D - position.m_7094_();
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec3i vec && vec.x == x && vec.y == y && vec.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(Vec3i other) {
        if (y != other.y) {
            return y - other.y;
        }
        return z != other.z ? z - other.z : x - other.x;
    }

    @Override
    public String toString() {
        // Minecraft's text names the class and each axis, as Vec3i{x=1, y=2, z=3}, or
        // BlockPos{...} for a block position, while this stub gives [1, 2, 3].
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
