/*
 * Gives EntityMiranda4 the unchanged ModelBiped mesh and walk cycle, adding only the layer key
 * that its root part is baked from.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMiranda4;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

/**
 * The ModelBiped biped of EntityMiranda4.
 */
public class ModelMiranda4<T extends EntityMiranda4> extends ModelBiped<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "miranda4"), "main");

	public ModelMiranda4(ModelPart root) {
		// The root must hold the six parts that ModelBiped fetches by name.
		super(root);
	}
}
