package com.lorvario.rejoymod.init;

import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "rejoymod")
public class ModRecipes {

	public static void Init() {
	}

	/**
	 * Runs on each registry event, but gets the registry without registering anything.
	 */
	@SubscribeEvent
	public static void registerRecipes(RegisterEvent evt) {
		evt.getVanillaRegistry();
	}

}
