/*
 * Defines an ore with hardness and resistance 15 and a level 1 pickaxe requirement, placed in
 * BLOCK_TAB through the two-argument base constructor. Its drop overrides pass through to the
 * base, which defers to the vanilla defaults.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class PureOre extends BlockBase {
    public PureOre(String name, Material material) {
        super(name, material);
        this.func_149672_a(SoundType.field_185852_e);
        this.func_149711_c(15.0F);
        this.func_149752_b(15.0F);
        this.setHarvestLevel("pickaxe", 1);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return super.func_180660_a(state, rand, fortune);
    }

    @Override
    public int func_149745_a(Random random) {
        return super.func_149745_a(random);
    };
}
