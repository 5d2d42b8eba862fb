/*
 * Gives EntityTheHag the unchanged ModelBiped mesh and walk cycle, adding only the layer key that
 * its root part is baked from.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityTheHag;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

/**
 * The ModelBiped biped of EntityTheHag.
 */
public class ModelTheHag<T extends EntityTheHag> extends ModelBiped<T> {
	/**
	 * A renderer bakes the root it passes in from this key, as RenderAngie does with its own key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "thehag"), "main");

	public ModelTheHag(ModelPart root) {
		super(root);
	}
}
