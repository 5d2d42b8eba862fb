/*
 * Defines an axe-harvested block that is not a full cube and drops one random item chosen from a
 * fixed table. The drop method picks from twelve equally likely values and maps each to an item,
 * and the quantity method makes every break yield exactly one.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class CageBlock extends BlockBase {
    public CageBlock(String name, Material material, CreativeTabs tab) {
        super(name, material, tab);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
        this.setHarvestLevel("axe", 1);
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
        return false;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Fortune is ignored, and each value 0 to 11 has a 1/12 chance. M1897B covers 4–6 (3/12),
        // M1851B covers 9–10 (2/12), and each other item has 1/12, with GM79B taking only 11.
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
            return ModItems.M1897B;
        } else if (co == 7) {
            return ModItems.XIAOHANBAO;
        } else if (co == 8) {
            return ModItems.XISHOUYE;
        } else if (co == 9 || co == 10) {
            return ModItems.M1851B;
        } else {
            return ModItems.GM79B;
        }
    }

    @Override
    public int func_149745_a(Random random) {
        int min = 1;
        int max = 1;
        // nextInt(1) always returns 0, so this always yields 1.
        return random.nextInt(max) + min;
    };

}
