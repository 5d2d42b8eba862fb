/*
 * GeckoLib item renderer for ItemWand, built on a new ModelWand for all its resources.
 */
package com.lorvario.re8joymod.items.render;

import com.lorvario.re8joymod.items.ItemWand;
import com.lorvario.re8joymod.items.model.ModelWand;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class RenderWand extends GeoItemRenderer<ItemWand> {
    public RenderWand() {
        super(new ModelWand());
    }
}
