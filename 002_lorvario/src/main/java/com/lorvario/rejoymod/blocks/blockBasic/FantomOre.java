/*
 * Defines an ore that needs a level 6 pickaxe and always drops exactly one FANTOM_INGOT instead of
 * itself. Fortune has no effect on the item or the count.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;
import com.lorvario.rejoymod.item.ModItems;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class FantomOre extends BlockBase {
    public FantomOre(String name, Material material, CreativeTabs tab) {
        super(name, material, tab);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(10.0F);
        this.func_149752_b(1000.0F);
        this.setHarvestLevel("pickaxe", 6);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ModItems.FANTOM_INGOT;
    }

    @Override
    public int func_149745_a(Random random) {
        int min = 1;
        int max = 1;
        // nextInt(1) is always 0, so the result is always 1.
        return random.nextInt(max) + min;
    };
}
