/*
 * Registers the virus generator tile entity class with Forge's GameRegistry under the id
 * rejoymod:virus_generator, which ties saved tile entity data back to that class.
 */
package com.lorvario.rejoymod.init;

import com.lorvario.rejoymod.blocks.tileEntity.virusGenerator.TileEntityVirusGenerator;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityHandler {

	public static void registerTileEntities() {
		GameRegistry.registerTileEntity(TileEntityVirusGenerator.class, new ResourceLocation("rejoymod:virus_generator"));
	}

}
