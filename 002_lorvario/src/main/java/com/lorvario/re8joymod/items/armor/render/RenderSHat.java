/*
 * Renders SHatArmorItem as GeckoLib armor using a ModelShat created for each renderer instance.
 */
package com.lorvario.re8joymod.items.armor.render;

import com.lorvario.re8joymod.items.armor.SHatArmorItem;
import com.lorvario.re8joymod.items.armor.model.ModelShat;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class RenderSHat extends GeoArmorRenderer<SHatArmorItem>
{

	public RenderSHat() {
		super(new ModelShat());
	}

}
