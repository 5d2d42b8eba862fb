/*
 * Hooks world generation into biome loading, so that each BiomeLoadingEvent is handed to the ore,
 * flower and tree generation helpers in turn.
 */
package com.lorvario.re8joymod.world;

import com.lorvario.re8joymod.world.gen.ModFlowerGeneration;
import com.lorvario.re8joymod.world.gen.ModOreGeneration;
import com.lorvario.re8joymod.world.gen.ModTreeGeneration;

import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "re8joymod")
public class ModWorldEvents {

    @SubscribeEvent
    public static void biomeLoadingEvent(final BiomeLoadingEvent event) {
        // The three helpers all receive the same event object, in the order ores, flowers, then
        // trees.
        ModOreGeneration.generateOres(event);
        ModFlowerGeneration.generateFlowers(event);
        ModTreeGeneration.generateTrees(event);
    }

}
