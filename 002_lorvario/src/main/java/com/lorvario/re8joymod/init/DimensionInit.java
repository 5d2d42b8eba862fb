/*
 * Holds the resource keys that identify the mod's dimension and its dimension type. register only
 * prints a message and registers nothing itself.
 */
package com.lorvario.re8joymod.init;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class DimensionInit {
    public static final ResourceKey<Level> RE8_KEY = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("re8joymod", "re8_dimension"));
    /**
     * Derived from RE8_KEY, so changing the dimension's location changes this key as well.
     */
    public static final ResourceKey<DimensionType> RE8_TYPE = ResourceKey.m_135785_(Registry.f_122818_, RE8_KEY.m_135782_());

    public static void register() {
        System.out.println("Registering Resident Evil 8 Dimensions for re8joymod");
    }
}
