/*
 * Draws EntityPlagasc through GeckoLib using ModelPlagasc and one fixed texture; m_7392_ applies
 * 1.2F per axis to the pose stack, records the entity and passes the frame to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityPlagasc;
import com.lorvario.re8joymod.entity.model.ModelPlagasc;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderPlagasc extends GeoEntityRenderer<EntityPlagasc> {
	  public RenderPlagasc(EntityRendererProvider.Context renderManager) {
	        super(renderManager, new ModelPlagasc());
	        // 0.3F is assigned after super(), since this cannot be used before the superclass
	        // constructor has run.
	        this.f_114477_ = 0.3F;
	    }
	  @Override
	  public ResourceLocation m_5478_(EntityPlagasc instance) {
		     return new ResourceLocation("re8joymod", "textures/entity/plagasc.png");
	    }
	  @Override
	  public void m_7392_(EntityPlagasc animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
	    // Applied before defaultRender so the drawing uses 1.2F on all three axes, above the 1.0F
	    // used by several other renderers here.
	    stack.m_85841_(1.2F, 1.2F, 1.2F);
	    // Stored in the inherited animatable field for the duration of defaultRender.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null,null, entityYaw, partialTick, packedLight);
	    }
	  
	  public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Throws ClassCastException for any GeoAnimatable that is not an EntityPlagasc.
	        return m_5478_((EntityPlagasc) animatable);
	    }

}
