/*
 * Draws EntityMerchant through GeckoLib using ModelMerchant and one fixed texture, and also offers
 * a static attribute builder; m_7392_ records the entity and hands each frame to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMerchant;
import com.lorvario.re8joymod.entity.model.ModelMerchant;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderMerchant extends GeoEntityRenderer<EntityMerchant> {
	  public RenderMerchant(EntityRendererProvider.Context renderManager) {
	        super(renderManager, new ModelMerchant());
	        // Set after super() because this cannot be used until the superclass constructor
	        // returns; the value is 0.5F here.
	        this.f_114477_ = 0.5F;
	    }
	  public static AttributeSupplier.Builder prepareAttributes() {
	        // Starts from Mob.m_21552_() and chains three m_22268_ calls, each pairing an
	        // Attributes key with a value: 150.0 for f_22276_, 0.5 for f_22279_ and 30.0 for
	        // f_22277_. The builder itself is returned, so the caller decides when to finish it.
	        return Mob.m_21552_()
	                .m_22268_(Attributes.f_22276_, (double)150.0F)
	                .m_22268_(Attributes.f_22279_, 0.5)
	                .m_22268_(Attributes.f_22277_, (double)30.0F);
	    }
	  @Override
	  public ResourceLocation m_5478_(EntityMerchant instance) {
		     return new ResourceLocation("re8joymod", "textures/entity/merchant.png");
	    }
	  @Override
	  public void m_7392_(EntityMerchant animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
	    stack.m_85841_(1.0F, 1.0F, 1.0F);
	    // Stored in the inherited animatable field before defaultRender, so the field refers to
	    // the entity being drawn in this call.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null,null, entityYaw, partialTick, packedLight);
	    }
	  
	  public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // A GeoAnimatable that is not an EntityMerchant makes this cast throw
	        // ClassCastException.
	        return m_5478_((EntityMerchant) animatable);
	    }
}
