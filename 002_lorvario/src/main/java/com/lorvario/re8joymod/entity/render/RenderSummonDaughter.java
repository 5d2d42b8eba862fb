package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntitySummonDaughter;
import com.lorvario.re8joymod.entity.model.ModelSummonDaughter;
import com.lorvario.re8joymod.entity.variant.LycanVariant;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntitySummonDaughter, drawn with ModelSummonDaughter; the texture
 * depends on the entity's variant.
 */
public class RenderSummonDaughter extends GeoEntityRenderer<EntitySummonDaughter> {
	public RenderSummonDaughter(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelSummonDaughter());
		// 0.8F, as RenderBela, whose geometry the daughter is drawn with.
		this.f_114477_ = 0.8F;
	}

	/**
	 * Like ModelSummonDaughter, the texture comes from RenderLycan's variant table. That table is
	 * keyed by LycanVariant, so the daughter's variant is looked up through the LycanVariant of
	 * the same id (a DaughterVariant key itself finds no entry).
	 */
	@Override
	public ResourceLocation m_5478_(EntitySummonDaughter instance) {
		// This works while every DaughterVariant id is also a LycanVariant id; both enums now run
		// 0 to 2. A daughter id past LycanVariant's last id would wrap round in LycanVariant.byId
		// and pick another variant's texture.
		return RenderLycan.LOCATION_BY_VARIANT.get(LycanVariant.byId(instance.getVariant().getId()));
	}
}
