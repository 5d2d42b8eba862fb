/*
 * Draws EntityPlagasZombie through GeckoLib using ModelPlagasZombie, picking the texture from the
 * variant returned by the entity's getVariant2(). A static enum map ties each variant to a
 * texture, and m_5478_ and getTextureLocation both resolve through it.
 */
package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.model.ModelPlagasZombie;
import com.lorvario.re8joymod.entity.variant.PlagasZombieVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderPlagasZombie extends GeoEntityRenderer<EntityPlagasZombie> {

	   /**
	    * Built once when the class initializes, with the lambda filling the map, and shared by all
	    * instances; the DEFAULT, SWORD and CRAZY variants map to plagaszb1, plagaszb2 and
	    * plagaszb3.
	    */
	   public static final Map<PlagasZombieVariant, ResourceLocation> LOCATION_BY_VARIANT  = Util.m_137469_(Maps.newEnumMap(PlagasZombieVariant.class), (map) -> {
		  map.put(PlagasZombieVariant.DEFAULT, new ResourceLocation("re8joymod", "textures/entity/plagaszb1.png"));
	      map.put(PlagasZombieVariant.SWORD, new ResourceLocation("re8joymod", "textures/entity/plagaszb2.png"));
	      map.put(PlagasZombieVariant.CRAZY, new ResourceLocation("re8joymod", "textures/entity/plagaszb3.png"));
	   });
	   
	   public RenderPlagasZombie(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelPlagasZombie());
	    // Assigned after super(), because this cannot be used before the superclass constructor
	    // has run.
	    this.f_114477_ = 0.5F;
	}

	   @Override
	   public ResourceLocation m_5478_(EntityPlagasZombie instance) {
	            // For example, a CRAZY zombie resolves to plagaszb3.png. A variant missing from
	            // the map would give null.
	            return LOCATION_BY_VARIANT.get(instance.getVariant2());
	   }
		
		@Override
		public void m_7392_(EntityPlagasZombie animatable, float entityYaw, float partialTick, PoseStack stack,
	MultiBufferSource bufferSource, int packedLight) {
			 stack.m_85841_(1.0F, 1.0F, 1.0F);
	    // Stored in the inherited animatable field so it names the entity drawn in this call.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
		
		
	}
		public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Throws ClassCastException for any GeoAnimatable that is not an EntityPlagasZombie.
	        return m_5478_((EntityPlagasZombie) animatable);
	}
}
