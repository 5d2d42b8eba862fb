/*
 * Renders ItemHammer through GeckoLib's item renderer, with a new ModelHammer supplying every
 * resource location.
 */
package com.lorvario.re8joymod.items.render;

import com.lorvario.re8joymod.items.ItemHammer;
import com.lorvario.re8joymod.items.model.ModelHammer;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class RenderHammer extends GeoItemRenderer<ItemHammer>
{

	public RenderHammer() {
		super(new ModelHammer());
	}

}
