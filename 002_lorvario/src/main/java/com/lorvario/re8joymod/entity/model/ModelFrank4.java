/*
 * Gives EntityFrank4 the unchanged ModelBiped mesh and walk cycle, adding only the layer key that
 * its root part is baked from.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityFrank4;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

/**
 * The ModelBiped biped of EntityFrank4.
 */
public class ModelFrank4<T extends EntityFrank4> extends ModelBiped<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "frank4"), "main");

	public ModelFrank4(ModelPart root) {
		// The root must hold the six parts that ModelBiped fetches by name.
		super(root);
	}
}
