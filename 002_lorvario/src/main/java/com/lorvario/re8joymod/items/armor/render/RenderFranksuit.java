package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.FranksuitArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelFranksuit;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * GeckoLib 3 armor renderer for the Franksuit, driven entirely by ModelFranksuit.
 */
public class RenderFranksuit extends GeoArmorRenderer<FranksuitArmorItem>
{

	public RenderFranksuit() {
		// Each renderer builds its own ModelFranksuit, so one model exists per renderer instance.
		super(new ModelFranksuit());
	}

}
