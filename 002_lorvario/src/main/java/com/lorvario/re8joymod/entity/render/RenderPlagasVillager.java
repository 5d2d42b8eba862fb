/*
 * Draws EntityPlagasVillager through GeckoLib using ModelPlagasVillager, choosing its texture from
 * the variant that the entity reports through getVariant2(). A static enum map holds one texture
 * per variant, and m_5478_ and getTextureLocation both read it on each lookup.
 */
package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntityPlagasVillager;
import com.lorvario.re8joymod.entity.model.ModelPlagasVillager;
import com.lorvario.re8joymod.entity.variant.PlagasVillagerVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderPlagasVillager extends GeoEntityRenderer<EntityPlagasVillager> {

	   /**
	    * Filled once by the lambda when the class initializes and shared by every renderer
	    * instance; each of the three listed variants maps to its own texture file.
	    */
	   public static final Map<PlagasVillagerVariant, ResourceLocation> LOCATION_BY_VARIANT  = Util.m_137469_(Maps.newEnumMap(PlagasVillagerVariant.class), (map) -> {
		  map.put(PlagasVillagerVariant.DEFAULT, new ResourceLocation("re8joymod", "textures/entity/plagasvillager.png"));
	      map.put(PlagasVillagerVariant.SWORD, new ResourceLocation("re8joymod", "textures/entity/vg2.png"));
	      map.put(PlagasVillagerVariant.CRAZY, new ResourceLocation("re8joymod", "textures/entity/grandpaa.png"));
	   });
	   
	   public RenderPlagasVillager(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelPlagasVillager());
	    // Assigned after super(), because this cannot be used before the superclass constructor
	    // has run.
	    this.f_114477_ = 0.5F;
	}

	   @Override
	   public ResourceLocation m_5478_(EntityPlagasVillager instance) {
	            // Map lookup: an entity whose getVariant2() returns SWORD gets vg2.png. A variant
	            // with no entry in the map would return null.
	            return LOCATION_BY_VARIANT.get(instance.getVariant2());
	   }
		
		@Override
		public void m_7392_(EntityPlagasVillager animatable, float entityYaw, float partialTick, PoseStack stack,
	MultiBufferSource bufferSource, int packedLight) {
			 stack.m_85841_(1.0F, 1.0F, 1.0F);
	    // Stored in the inherited animatable field before defaultRender so it refers to the entity
	    // drawn now.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
		
		
	}
		public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // The cast throws ClassCastException for any GeoAnimatable that is not an
	        // EntityPlagasVillager.
	        return m_5478_((EntityPlagasVillager) animatable);
	}
}
