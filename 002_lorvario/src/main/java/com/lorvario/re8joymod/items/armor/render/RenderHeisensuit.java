package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.HeisensuitArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelHeisensuit;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * GeckoLib 3 armor renderer for the Heisensuit, driven entirely by ModelHeisensuit.
 */
public class RenderHeisensuit extends GeoArmorRenderer<HeisensuitArmorItem>
{

	public RenderHeisensuit() {
		// Each renderer builds its own ModelHeisensuit, so one model exists per renderer instance.
		super(new ModelHeisensuit());
	}

}
