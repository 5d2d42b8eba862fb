/*
 * Defines an easily broken rock with hardness 1, blast resistance 2 and any pickaxe level (0).
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockWastelandRock extends BlockBase {
    public BlockWastelandRock(String name, Material material, CreativeTabs tab) {
        super(name, material, tab);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(1.0F);
        this.func_149752_b(2.0F);
        this.setHarvestLevel("pickaxe", 0);
    }
}
