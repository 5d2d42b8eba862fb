/*
 * Defines a block 7/8 of a block tall that slows entities touching it. The lowered top lets an
 * entity standing on it overlap the block, and each contact update then cuts its horizontal speed.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class DHandsBlock extends BlockBase {

    protected static final AxisAlignedBB DH_AABB = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.875, 1.0);

    public DHandsBlock(String name, Material material, CreativeTabs tab) {
        super(name, material, tab);
        this.func_149672_a(SoundType.field_185851_d);
        // Hardness 10 with blast resistance 100 and a pickaxe of level 1.
        this.func_149711_c(10.0F);
        this.func_149752_b(100.0F);
        this.setHarvestLevel("pickaxe", 1);
        this.func_149715_a(0.01F);
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return DH_AABB;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        // Scales X and Z motion by 0.2 on each contact update, so speed drops quickly while
        // vertical motion is left alone.
        entityIn.field_70159_w *= 0.2D;
        entityIn.field_70179_y *= 0.2D;
    }
}
