// Stand-in for Minecraft's FluidTags: the game's fluid tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

/**
 * Stub tags start empty; game tags load from data.
 */
public final class FluidTags {
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(Registries.FLUID, new ResourceLocation("water"));
    public static final TagKey<Fluid> f_13132_ = TagKey.m_203882_(Registries.FLUID, new ResourceLocation("lava"));
}
