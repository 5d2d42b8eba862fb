/*
 * GeckoLib item renderer for ItemHammer that draws each hammer through its own new ModelHammer
 * instance.
 */
package com.lorvario.re8joymod.items.weapon.render;

import com.lorvario.re8joymod.items.ItemHammer;
import com.lorvario.re8joymod.items.weapon.model.ModelHammer;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class RenderHammer extends GeoItemRenderer<ItemHammer> {
	public RenderHammer() {
        super(new ModelHammer());
    }
}
