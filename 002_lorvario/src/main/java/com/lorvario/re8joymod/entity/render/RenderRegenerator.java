/*
 * Draws EntityRegenerator through GeckoLib using ModelRegenerator, choosing a texture from the
 * entity's getVariant() through a static enum map. Each frame, m_7392_ applies 2.7F on every axis
 * to the pose stack, records the entity and hands off to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.entity.model.ModelRegenerator;
import com.lorvario.re8joymod.entity.variant.RegeneratorVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderRegenerator extends GeoEntityRenderer<EntityRegenerator> {

	   /**
	    * Filled once by the lambda at class initialization and shared by all instances: DEFAULT
	    * maps to reg, MID to reg2 and LOW to reg3.
	    */
	   public static final Map<RegeneratorVariant, ResourceLocation> LOCATION_BY_VARIANT  = Util.m_137469_(Maps.newEnumMap(RegeneratorVariant.class), (map) -> {
	      map.put(RegeneratorVariant.DEFAULT, new ResourceLocation("re8joymod", "textures/entity/reg.png"));
	      map.put(RegeneratorVariant.MID, new ResourceLocation("re8joymod", "textures/entity/reg2.png"));
	      map.put(RegeneratorVariant.LOW, new ResourceLocation("re8joymod", "textures/entity/reg3.png"));
	   });
	   
	   public RenderRegenerator(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelRegenerator());
	    // Assigned after super(), because this cannot be used before the superclass constructor
	    // has run.
	    this.f_114477_ = 0.5F;
	}

	   @Override
	   public ResourceLocation m_5478_(EntityRegenerator instance) {
	            // Unlike the villager and zombie renderers, this reads getVariant() rather than
	            // getVariant2(). A MID entity gets reg2.png, and a variant without an entry would
	            // return null.
	            return LOCATION_BY_VARIANT.get(instance.getVariant());
	   }
		
		@Override
		public void m_7392_(EntityRegenerator animatable, float entityYaw, float partialTick, PoseStack stack,
	MultiBufferSource bufferSource, int packedLight) {
			 // 2.7F on all three axes, the largest factor in these renderers; it is applied before
			 // defaultRender so the drawing uses it.
			 stack.m_85841_(2.7F, 2.7F, 2.7F);
	    // Stored in the inherited animatable field so it refers to the entity drawn now.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
		
		
	}
		public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Throws ClassCastException for any GeoAnimatable that is not an EntityRegenerator.
	        return m_5478_((EntityRegenerator) animatable);
	}
}
