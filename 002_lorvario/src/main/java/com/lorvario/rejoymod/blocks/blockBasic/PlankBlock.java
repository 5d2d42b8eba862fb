/*
 * Defines an axe-harvested block that drops one random item chosen from a twelve-entry table. It
 * works the same way as CageBlock, but with a different item mapping.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;
import com.lorvario.rejoymod.item.ModItems;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class PlankBlock extends BlockBase {
    public PlankBlock(String name, Material material, CreativeTabs tab) {
        super(name, material, tab);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
        this.setHarvestLevel("axe", 1);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Fortune is ignored. Values 4–6 give the vanilla item (3/12), and every other value maps
        // to its own item at 1/12 each, with 11 giving HERB1.
        int co = rand.nextInt(12);
        if (co == 0) {
            return ModItems.FANTOM_INGOT;
        } else if (co == 1) {
            return ModItems.LEI;
        } else if (co == 2) {
            return ModItems.TANGDOU4;
        } else if  (co == 3) {
            return ModItems.TANGDOU7;
        } else if (co == 6 || co == 4 || co == 5) {
            return Items.field_151074_bl;
        } else if (co == 7) {
            return ModItems.XIAOHANBAO;
        } else if (co == 8) {
            return ModItems.XISHOUYE;
        } else if (co == 9) {
            return ModItems.M1897B;
        } else if (co == 10) {
            return ModItems.GM79B;
        } else {
            return ModItems.HERB1;
        }
    }

    @Override
    public int func_149745_a(Random random) {
        int min = 1;
        int max = 1;
        // nextInt(1) is always 0, so each break drops one item.
        return random.nextInt(max) + min;
    };
}
