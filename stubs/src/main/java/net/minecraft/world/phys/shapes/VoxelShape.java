// Stand-in for Minecraft's VoxelShape: a block's shape, kept as boxes in block units (0 to 1).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean m_83281_() {
        return boxes.isEmpty();
    }

    public List<AABB> m_83299_() {
        return boxes;
    }

    public double m_83297_(net.minecraft.core.Direction.Axis axis) {
        // On an empty shape this throws, because the bounds call below does, while Minecraft's
        // VoxelShape returns negative infinity.
        AABB bounds = this.m_83215_();
        return switch (axis) {
            case X -> bounds.f_82291_;
            case Y -> bounds.f_82292_;
            case Z -> bounds.f_82293_;
        };
    }

    public AABB m_83215_() {
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, minZ = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE, maxZ = -Double.MAX_VALUE;
        for (AABB box : boxes) {
            minX = Math.min(minX, box.f_82288_);
            minY = Math.min(minY, box.f_82289_);
            minZ = Math.min(minZ, box.f_82290_);
            maxX = Math.max(maxX, box.f_82291_);
            maxY = Math.max(maxY, box.f_82292_);
            maxZ = Math.max(maxZ, box.f_82293_);
        }
        return new AABB(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
