/*
 * GeckoLib item renderer for ItemMeteor that draws it with the geometry, texture and animation
 * from a new ModelMeteor.
 */
package com.lorvario.re8joymod.items.render;

import com.lorvario.re8joymod.items.ItemMeteor;
import com.lorvario.re8joymod.items.model.ModelMeteor;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class RenderMeteor extends GeoItemRenderer<ItemMeteor> {
    public RenderMeteor() {
        super(new ModelMeteor());
    }
}
