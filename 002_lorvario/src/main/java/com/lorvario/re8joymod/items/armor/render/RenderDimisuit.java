package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.DimisuitArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelDimisuit;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * GeckoLib 3 armor renderer for the Dimisuit, driven entirely by ModelDimisuit.
 */
public class RenderDimisuit extends GeoArmorRenderer<DimisuitArmorItem>
{

	public RenderDimisuit() {
		// Each renderer builds its own ModelDimisuit, so one model exists per renderer instance.
		super(new ModelDimisuit());
	}

}
