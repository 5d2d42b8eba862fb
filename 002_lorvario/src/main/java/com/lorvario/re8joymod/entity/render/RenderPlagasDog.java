/*
 * Draws EntityPlagasDog through GeckoLib using ModelPlagasDog and the evildog texture; m_7392_
 * applies 1.0F per axis to the pose stack, records the entity and passes the frame to
 * defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityPlagasDog;
import com.lorvario.re8joymod.entity.model.ModelPlagasDog;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderPlagasDog extends GeoEntityRenderer<EntityPlagasDog> {
	  public RenderPlagasDog(EntityRendererProvider.Context renderManager) {
	        super(renderManager, new ModelPlagasDog());
	        // 0.4F is assigned after super(), because this cannot be used before the superclass
	        // constructor has run.
	        this.f_114477_ = 0.4F;
	    }
	  @Override
	  public ResourceLocation m_5478_(EntityPlagasDog instance) {
		     // Every instance gets this one texture, whatever state the entity is in.
		     return new ResourceLocation("re8joymod", "textures/entity/evildog.png");
	    }
	  @Override
	  public void m_7392_(EntityPlagasDog animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
	    // Applied before defaultRender so the drawing sees these factors; all three are 1.0F.
	    stack.m_85841_(1.0F, 1.0F, 1.0F);
	    // Stored in the inherited animatable field so it refers to the entity drawn now.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null,null, entityYaw, partialTick, packedLight);
	    }
	  
	  public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Throws ClassCastException for any GeoAnimatable that is not an EntityPlagasDog.
	        return m_5478_((EntityPlagasDog) animatable);
	    }

}
