/*
 * Draws EntitySpeedboat through GeckoLib with a ModelSpeedboat. It replaces the model's texture
 * with its own and scales the pose stack by 1.1 inside the render-type hook before handing off to
 * the parent.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntitySpeedboat;
import com.lorvario.re8joymod.entity.model.ModelSpeedboat;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderSpeedboat extends GeoEntityRenderer<EntitySpeedboat> {

	public RenderSpeedboat(EntityRendererManager renderManager) {
		super(renderManager, new ModelSpeedboat());
		// Sets the inherited shadow size to 0.7.
		this.field_76989_e = 0.7F;
	}

	@Override
	public ResourceLocation getTextureLocation(EntitySpeedboat instance) {
		return new ResourceLocation("re8joymod", "textures/entity/axeman.png");
	}

	@Override
	public RenderType getRenderType(EntitySpeedboat animatable, float partialTicks, MatrixStack stack,
									IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn,
									ResourceLocation textureLocation) {
		// As a side effect, this enlarges everything the caller then draws with this stack by 10%
		// on each axis.
		stack.func_227862_a_(1.1F, 1.1F, 1.1F);
		return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn,
				textureLocation);
	}

	/**
	 * Routes the raw-entity texture lookup to the typed getter; the cast throws for any entity
	 * that is not an EntitySpeedboat.
	 */
	@SuppressWarnings("deprecation")
	public ResourceLocation func_110775_a(Entity entity) {
		return getTextureLocation((EntitySpeedboat) entity);
	}


}
