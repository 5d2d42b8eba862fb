/*
 * Gives EntityMycete the unchanged ModelBiped mesh and walk cycle, adding only the layer key that
 * its root part is baked from.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMycete;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

/**
 * The ModelBiped biped of EntityMycete.
 */
public class ModelMycete<T extends EntityMycete> extends ModelBiped<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "mycete"), "main");

	public ModelMycete(ModelPart root) {
		// The root must hold the six parts that ModelBiped fetches by name.
		super(root);
	}
}
