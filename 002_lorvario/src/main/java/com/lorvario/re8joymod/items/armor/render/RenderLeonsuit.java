/*
 * Draws LeonsuitArmorItem as GeckoLib armor, with one new ModelLeonsuit per renderer supplying
 * geometry, texture and animation.
 */
package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.LeonsuitArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelLeonsuit;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class RenderLeonsuit extends GeoArmorRenderer<LeonsuitArmorItem>
{

	public RenderLeonsuit() {
		super(new ModelLeonsuit());
	}

}
