/*
 * Holds the mod id string and a second name, RE8GROUP, for Main.TUTORIAL_TAB; it declares no event
 * handlers.
 */
package com.lorvario.re8joymod.events;

import com.lorvario.re8joymod.Main;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryEvents
{
    public static final String MOD_ID = "re8joymod";

    public static final CreativeModeTab RE8GROUP = Main.TUTORIAL_TAB;
}
