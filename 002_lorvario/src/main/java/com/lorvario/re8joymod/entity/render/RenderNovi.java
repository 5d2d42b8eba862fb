/*
 * Draws EntityNovi through GeckoLib using ModelNovi and one fixed texture, passing 0.8F on each
 * axis to the pose stack before defaultRender draws the frame.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityNovi;
import com.lorvario.re8joymod.entity.model.ModelNovi;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderNovi extends GeoEntityRenderer<EntityNovi> {
	  public RenderNovi(EntityRendererProvider.Context renderManager) {
	        super(renderManager, new ModelNovi());
	        // Assigned after super(), since this cannot be used before the superclass constructor
	        // has run.
	        this.f_114477_ = 0.7F;
	    }
	  @Override
	  public ResourceLocation m_5478_(EntityNovi instance) {
		     return new ResourceLocation("re8joymod", "textures/entity/novi.png");
	    }
	  @Override
	  public void m_7392_(EntityNovi animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
	    // Done before defaultRender so the drawing uses 0.8F on all three axes, where the Luis and
	    // Merchant renderers use 1.0F.
	    stack.m_85841_(0.8F, 0.8F, 0.8F);
	    // Kept in the inherited animatable field during defaultRender, so the field matches this
	    // entity.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null,null, entityYaw, partialTick, packedLight);
	    }
	  
	  public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Throws ClassCastException for any GeoAnimatable that is not an EntityNovi.
	        return m_5478_((EntityNovi) animatable);
	    }

}
