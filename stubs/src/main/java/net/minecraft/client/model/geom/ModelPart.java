// Stand-in for Minecraft's ModelPart: a baked model part with its pose, its cubes and its named children (drawing is a no-op).
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    /** x, y, z: the pivot. */
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    /** xRot, yRot, zRot in radians. */
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    /** visible */
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** hasChild */
    public boolean m_233562_(String name) {
        return children.containsKey(name);
    }

    /** The names of the direct children, in the order they were defined. */
    public Map<String, ModelPart> getChildren() {
        return Collections.unmodifiableMap(children);
    }

    public List<Cube> getCubes() {
        return Collections.unmodifiableList(cubes);
    }

    /** storePose */
    public PartPose m_171308_() {
        return PartPose.m_171423_(f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_);
    }

    /** loadPose */
    public void m_171322_(PartPose pose) {
        this.f_104200_ = pose.f_171405_;
        this.f_104201_ = pose.f_171406_;
        this.f_104202_ = pose.f_171407_;
        this.f_104203_ = pose.f_171408_;
        this.f_104204_ = pose.f_171409_;
        this.f_104205_ = pose.f_171410_;
    }

    /** setInitialPose: the pose resetPose goes back to; also loads it. */
    public void m_233560_(PartPose pose) {
        this.initialPose = pose;
        m_171322_(pose);
    }

    /** getInitialPose */
    public PartPose m_233566_() {
        return initialPose;
    }

    /** resetPose */
    public void m_233569_() {
        m_171322_(initialPose);
    }

    /** copyFrom: takes the other part's pivot and rotation. */
    public void m_104315_(ModelPart other) {
        this.f_104200_ = other.f_104200_;
        this.f_104201_ = other.f_104201_;
        this.f_104202_ = other.f_104202_;
        this.f_104203_ = other.f_104203_;
        this.f_104204_ = other.f_104204_;
        this.f_104205_ = other.f_104205_;
    }

    /** setPos */
    public void m_104227_(float x, float y, float z) {
        this.f_104200_ = x;
        this.f_104201_ = y;
        this.f_104202_ = z;
    }

    /** translateAndRotate: moves the pose to this part's pivot (1/16 block units) and turns it by the part's rotation. */
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104205_ != 0.0F || f_104204_ != 0.0F || f_104203_ != 0.0F) {
            poseStack.m_252781_(new org.joml.Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
    }

    /** render: draws nothing. */
    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        m_104306_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** render with a tint: draws nothing. */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
            float green, float blue, float alpha) {
    }

    /** getAllParts: this part and every descendant. */
    public List<ModelPart> getAllParts() {
        List<ModelPart> all = new ArrayList<>();
        all.add(this);
        for (ModelPart child : children.values()) {
            all.addAll(child.getAllParts());
        }
        return all;
    }

    /** A baked box: its corners in model units and its texture offset. */
    public static final class Cube {
        public final float f_104335_;
        public final float f_104336_;
        public final float f_104337_;
        public final float f_104338_;
        public final float f_104339_;
        public final float f_104340_;
        public final int texU;
        public final int texV;
        public final boolean mirror;

        public Cube(int texU, int texV, float minX, float minY, float minZ, float sizeX, float sizeY, float sizeZ,
                float growX, float growY, float growZ, boolean mirror) {
            this.texU = texU;
            this.texV = texV;
            this.mirror = mirror;
            // Corners include the growth here; the real Cube keeps the ungrown box in these fields
            // and grows only its vertices. For example, a head box at -4 with size 8 and growth
            // 0.5 spans -4.5 to 4.5 here and -4 to 4 in the real Cube.
            this.f_104335_ = minX - growX;
            this.f_104336_ = minY - growY;
            this.f_104337_ = minZ - growZ;
            this.f_104338_ = minX + sizeX + growX;
            this.f_104339_ = minY + sizeY + growY;
            this.f_104340_ = minZ + sizeZ + growZ;
        }
    }
}
