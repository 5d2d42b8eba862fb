// Stand-in for GeckoLib 4's GeoEntityRenderer: an entity renderer that keeps its model and draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity> extends EntityRenderer<T> implements GeoRenderer<T> {
    private final GeoModel<T> model;
    /** The entity being rendered; subclasses set it before calling defaultRender. */
    protected T animatable;

    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    public T getAnimatable() {
        return animatable;
    }

    /** The entity's texture, as the model names it. */
    @Override
    public ResourceLocation m_5478_(T entity) {
        return model.getTextureResource(entity);
    }

    /** The texture for an animatable this renderer draws (it must be a T). */
    @SuppressWarnings("unchecked")
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return m_5478_((T) animatable);
    }

    /** Render entry point: remembers the entity and renders it with defaultRender. */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource, int packedLight) {
        this.animatable = entity;
        defaultRender(poseStack, entity, bufferSource, null, null, entityYaw, partialTick, packedLight);
    }

    /** Draws nothing: no geometry is built in the stand-in. */
    public void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, RenderType renderType,
            VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
    }
}
