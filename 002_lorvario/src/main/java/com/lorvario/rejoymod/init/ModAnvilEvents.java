/*
 * Subscribes a static handler to anvil update events on the mod's Forge event bus; its body is
 * empty.
 */
package com.lorvario.rejoymod.init;

import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "rejoymod")
public class ModAnvilEvents {

    @SubscribeEvent
    public static void checkEdictCraft( AnvilUpdateEvent event) {
    }

}
