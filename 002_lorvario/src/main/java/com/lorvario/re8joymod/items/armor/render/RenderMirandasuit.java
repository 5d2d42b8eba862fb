package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.MirandasuitArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelMirandasuit;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * GeckoLib 3 armor renderer for the Mirandasuit, driven entirely by ModelMirandasuit.
 */
public class RenderMirandasuit extends GeoArmorRenderer<MirandasuitArmorItem>
{

	public RenderMirandasuit() {
		// Each renderer builds its own ModelMirandasuit, so one model exists per renderer
		// instance.
		super(new ModelMirandasuit());
	}

}
