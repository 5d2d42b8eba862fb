/*
 * Draws HanksuitArmorItem as GeckoLib armor, taking every resource location from a new
 * ModelHanksuit created per renderer.
 */
package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.HanksuitArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelHanksuit;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class RenderHanksuit extends GeoArmorRenderer<HanksuitArmorItem>
{

	public RenderHanksuit() {
		super(new ModelHanksuit());
	}

}
