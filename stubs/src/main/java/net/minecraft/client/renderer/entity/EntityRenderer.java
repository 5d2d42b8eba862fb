// Stand-in for Minecraft's EntityRenderer: draws one kind of entity; here it keeps its settings and draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    /** entityRenderDispatcher */
    protected final EntityRenderDispatcher f_114476_;
    /** shadowRadius */
    protected float f_114477_;
    /** shadowStrength */
    protected float f_114478_ = 1.0F;
    private final Font font;

    protected EntityRenderer(EntityRendererProvider.Context context) {
        this.f_114476_ = context.m_174022_();
        this.font = context.m_174028_();
    }

    /** getBlockLightLevel: the stand-in's levels have no light engine, so block light is 0. */
    protected int m_114508_(T entity, BlockPos pos) {
        return 0;
    }

    /** getTextureLocation */
    public abstract ResourceLocation m_5478_(T entity);

    /** render: draws nothing. */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
            int packedLight) {
    }

    /** getDispatcher */
    public EntityRenderDispatcher m_234579_() {
        return f_114476_;
    }

    /** getFont */
    public Font m_114481_() {
        return font;
    }

    public float getShadowRadius() {
        return f_114477_;
    }
}
