/*
 * Defines a light-emitting block with hardness 4, blast resistance 2 and a level 1 pickaxe
 * requirement.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class DLightBlock extends BlockBase {
    public DLightBlock(String name, Material material, CreativeTabs tab) {
        super(name, material, tab);
        this.func_149672_a(SoundType.field_185852_e);
        this.func_149711_c(4.0F);
        this.func_149752_b(2.0F);
        this.setHarvestLevel("pickaxe", 1);
        this.func_149715_a(18.0F);
    }
}
