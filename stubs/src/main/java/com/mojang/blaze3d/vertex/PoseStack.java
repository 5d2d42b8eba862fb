// Stand-in for Mojang's PoseStack: a stack of model transforms (pose and normal matrices) kept with JOML.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.add(new Pose(new Matrix4f(), new Matrix3f()));
    }

    /** push: saves a copy of the current pose. */
    public void m_85836_() {
        Pose last = poses.getLast();
        poses.addLast(new Pose(new Matrix4f(last.pose), new Matrix3f(last.normal)));
    }

    /** pop: goes back to the pose saved by the matching push. */
    public void m_85849_() {
        // Throws on the base pose. The real class removes it unchecked.
        if (poses.size() <= 1) {
            throw new IllegalStateException("PoseStack pop without a matching push");
        }
        poses.removeLast();
    }

    /** translate */
    public void m_85837_(double x, double y, double z) {
        poses.getLast().pose.translate((float) x, (float) y, (float) z);
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        Pose last = poses.getLast();
        last.pose.scale(x, y, z);
        if (x == y && y == z) {
            if (x < 0.0F) {
                last.normal.scale(-1.0F);
            }
        } else {
            // The real class also normalises these by a cube root.
            last.normal.scale(1.0F / x, 1.0F / y, 1.0F / z);
        }
    }

    /** mulPose: applies a rotation. */
    public void m_252781_(Quaternionf rotation) {
        Pose last = poses.getLast();
        last.pose.rotate(rotation);
        last.normal.rotate(rotation);
    }

    /** last: the current pose. */
    public Pose m_85850_() {
        return poses.getLast();
    }

    /** clear: true when only the base pose is left (every push was popped). */
    public boolean m_85851_() {
        return poses.size() == 1;
    }

    /** How many poses are on the stack (1 when every push was popped). */
    public int depth() {
        return poses.size();
    }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        /** pose matrix */
        public Matrix4f m_252922_() {
            return pose;
        }

        /** normal matrix */
        public Matrix3f m_252943_() {
            return normal;
        }
    }
}
