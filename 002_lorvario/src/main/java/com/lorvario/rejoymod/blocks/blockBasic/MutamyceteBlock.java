/*
 * Defines an axe-harvested block with hardness 4, blast resistance 2 and a faint light level of
 * 0.05F.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class MutamyceteBlock extends BlockBase {
    public MutamyceteBlock(String name, Material material, CreativeTabs tab) {
        super(name, material,tab);
        this.func_149672_a(SoundType.field_185856_i);
        this.func_149711_c(4.0F);
        this.func_149752_b(2.0F);
        this.setHarvestLevel("axe", 1);
        this.func_149715_a(0.05F);
    }

}
