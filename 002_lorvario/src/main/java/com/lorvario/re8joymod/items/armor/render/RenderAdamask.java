package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.AdamaskArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelAdamask;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * GeckoLib 3 armor renderer for the Adamask, driven entirely by ModelAdamask.
 */
public class RenderAdamask extends GeoArmorRenderer<AdamaskArmorItem>
{

	public RenderAdamask() {
		// Each renderer builds its own ModelAdamask, so one model exists per renderer instance.
		super(new ModelAdamask());
	}

}
