/*
 * Declares a client-only GeckoLib render layer that hands its renderer to GeoRenderLayer. It also
 * holds two re8joymod resource locations, one for a texture and one for the chief geo model.
 */
package com.lorvario.re8joymod.entity.layer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

@OnlyIn(Dist.CLIENT)
public class ChiefLayer extends GeoRenderLayer {

	public ChiefLayer(GeoRenderer<?> entityRendererIn)
	{
		super((GeoRenderer) entityRendererIn);
	}

	/**
	 * Same geo path that ModelChief returns for EntityChief.
	 */
	private static final ResourceLocation REG_LAYER_TEXTURES = new ResourceLocation("re8joymod", "textures/entity/reeye.png");
    private static final ResourceLocation REG_MODEL = new ResourceLocation("re8joymod", "geo/chief.geo.json");

}
