/*
 * Defines a block 7/8 of a block tall that halves the horizontal speed of anything touching it and
 * deals 1.0 damage on each contact update. Because the top is lowered, entities standing on it
 * overlap its space and trigger the callback.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MucusBlock extends BlockBase {

    protected static final AxisAlignedBB DH_AABB = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.875, 1.0);

    public MucusBlock(String name, Material material, CreativeTabs tab) {
        super(name, material, tab);
        this.func_149672_a(SoundType.field_185859_l);
        this.func_149711_c(3.0F);
        this.func_149752_b(10.0F);
        this.setHarvestLevel("pickaxe", 1);
        // Light opacity 50 replaces the base default of 1, so much more light is blocked.
        this.func_149713_g(50);
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return DH_AABB;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        entityIn.field_70159_w *= 0.5D;
        entityIn.field_70179_y *= 0.5D;
        // Deals 1.0 damage on every contact update; the damage source's own rules decide whether a
        // given entity takes it.
        entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
    }
}
