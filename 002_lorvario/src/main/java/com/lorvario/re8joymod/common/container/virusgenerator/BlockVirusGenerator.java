/*
 * Defines a plain block type whose settings come either from the caller or from a fixed default
 * set.
 */
package com.lorvario.re8joymod.common.container.virusgenerator;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class BlockVirusGenerator extends Block {

    private static boolean keepInventory;

    /**
     * Hands the caller's properties unchanged to the base block.
     */
    public BlockVirusGenerator(Properties properties) {
        super(properties);
    }

    public BlockVirusGenerator() {
        // The default settings ask for a pickaxe at harvest level 1 as the harvest tool.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200948_a(5, 5).harvestTool(ToolType.PICKAXE)
                .harvestLevel(1).func_200947_a(SoundType.field_185852_e));
    }

}
