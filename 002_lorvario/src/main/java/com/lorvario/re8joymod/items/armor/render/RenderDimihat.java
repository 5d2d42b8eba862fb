package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.DimihatArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelDimihat;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * GeckoLib 3 armor renderer for the Dimihat, driven entirely by ModelDimihat.
 */
public class RenderDimihat extends GeoArmorRenderer<DimihatArmorItem>
{

	public RenderDimihat() {
		// Each renderer builds its own ModelDimihat, so one model exists per renderer instance.
		super(new ModelDimihat());
	}

}
