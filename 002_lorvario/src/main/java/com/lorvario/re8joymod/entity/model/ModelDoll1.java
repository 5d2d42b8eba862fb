/*
 * Gives EntityDoll1 the unchanged ModelBiped mesh and walk cycle, adding only the layer key that
 * its root part is baked from.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityDoll1;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

/**
 * The ModelBiped biped of EntityDoll1, drawn with angie.png like ModelAngie.
 */
public class ModelDoll1<T extends EntityDoll1> extends ModelBiped<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "doll1"), "main");

	public ModelDoll1(ModelPart root) {
		// The root must hold the six parts that ModelBiped fetches by name.
		super(root);
	}
}
