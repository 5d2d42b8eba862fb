package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.MirandamaskArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelMirandamask;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * GeckoLib 3 armor renderer for the Mirandamask, driven entirely by ModelMirandamask.
 */
public class RenderMirandamask extends GeoArmorRenderer<MirandamaskArmorItem>
{

	public RenderMirandamask() {
		// Each renderer builds its own ModelMirandamask, so one model exists per renderer
		// instance.
		super(new ModelMirandamask());
	}

}
