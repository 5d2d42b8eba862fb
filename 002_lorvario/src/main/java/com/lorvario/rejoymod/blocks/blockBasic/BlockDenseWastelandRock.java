/*
 * Defines a stone-type block with hardness 5, blast resistance 10 and a pickaxe of harvest level 2
 * or higher.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockDenseWastelandRock extends BlockBase {
    public BlockDenseWastelandRock(String name, Material material, CreativeTabs tab) {
        super(name, material, tab);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
        this.setHarvestLevel("pickaxe", 2);
    }
}
