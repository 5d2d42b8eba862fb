package com.lorvario.rejoymod.init;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "rejoymod")
public class ModRecipes {

	public static void Init() {
	}

	/**
	 * Runs on the recipe registry event, but gets the registry without registering anything.
	 */
	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<IRecipe> evt) {
		evt.getRegistry();
	}

}
