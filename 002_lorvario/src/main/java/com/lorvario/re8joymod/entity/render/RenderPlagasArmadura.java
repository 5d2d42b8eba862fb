/*
 * Draws EntityPlagasArmadura through GeckoLib using ModelPlagasArmadura and the armadura1 texture;
 * m_7392_ applies 0.7F per axis to the pose stack, records the entity and hands the frame to
 * defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityPlagasArmadura;
import com.lorvario.re8joymod.entity.model.ModelPlagasArmadura;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderPlagasArmadura extends GeoEntityRenderer<EntityPlagasArmadura> {
	  public RenderPlagasArmadura(EntityRendererProvider.Context renderManager) {
	        super(renderManager, new ModelPlagasArmadura());
	        // Assigned after super(), because this cannot be used before the superclass
	        // constructor has run.
	        this.f_114477_ = 0.7F;
	    }
	  @Override
	  public ResourceLocation m_5478_(EntityPlagasArmadura instance) {
		     // The same texture is returned for every instance, whatever state the entity is in.
		     return new ResourceLocation("re8joymod", "textures/entity/armadura1.png");
	    }
	  @Override
	  public void m_7392_(EntityPlagasArmadura animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
	    // Applied before defaultRender so the model is drawn with 0.7F on all three axes.
	    stack.m_85841_(0.7F, 0.7F, 0.7F);
	    // Stored in the inherited animatable field so it refers to the entity drawn in this call.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null,null, entityYaw, partialTick, packedLight);
	    }
	  
	  public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Throws ClassCastException for any GeoAnimatable that is not an EntityPlagasArmadura.
	        return m_5478_((EntityPlagasArmadura) animatable);
	    }

}
