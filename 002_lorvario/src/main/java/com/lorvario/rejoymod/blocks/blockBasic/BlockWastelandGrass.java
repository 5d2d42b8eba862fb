/*
 * Defines a block that uses the given creative tab and is marked to receive random block ticks.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockWastelandGrass extends BlockBase {
    public BlockWastelandGrass(String name, Material material, CreativeTabs tab) {
        // The base constructor first assigns BLOCK_TAB; the call below replaces it with the given
        // tab.
        super(name,material);
        this.func_149675_a(true);
        this.func_149647_a(tab);
    }
}
