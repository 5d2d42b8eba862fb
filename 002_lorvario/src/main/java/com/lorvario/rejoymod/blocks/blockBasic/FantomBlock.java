/*
 * Defines a very durable block with hardness 10, blast resistance 200, a pickaxe level of 9 and a
 * light level of 0.2F, placed in the base's default BLOCK_TAB.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class FantomBlock extends BlockBase {
    public FantomBlock(String name, Material material, CreativeTabs tab) {
        super(name, material);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(10.0F);
        this.func_149752_b(200.0F);
        this.setHarvestLevel("pickaxe", 9);
        this.func_149715_a(0.2F);
    }
}
