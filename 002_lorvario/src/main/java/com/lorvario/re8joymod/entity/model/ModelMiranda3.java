/*
 * Tells GeckoLib how to draw EntityMiranda3, using its own geometry and animation files but
 * borrowing a texture. All three paths are constants that do not depend on the entity.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMiranda3;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMiranda3 extends AnimatedGeoModel<EntityMiranda3> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "miranda3"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityMiranda3 object)
	{
		return new ResourceLocation("re8joymod", "geo/miranda3.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityMiranda3 object)
	{
		// This returns miranda2.png, the same skin ModelMiranda2 uses, so the miranda3 geometry's
		// texture coordinates are laid out over that shared image.
		return new ResourceLocation("re8joymod", "textures/entity/miranda2.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityMiranda3 animatable)
	{
		return new ResourceLocation("re8joymod", "animations/miranda3.animation.json");
	}
}
