/*
 * Defines a small plant-like block whose bounding box is inset 0.1 on each horizontal side and 0.8
 * tall. It breaks quickly, with hardness and resistance both 0.5.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class DesolateGrassBlock extends BlockBase
{
    /**
     * The box spans 0.1–0.9 on X and Z and 0–0.8 on Y. Without a separate collision override, it
     * is also used for collision.
     */
    protected static final AxisAlignedBB DesolateGrassBlock_AABB = new AxisAlignedBB(0.1f, 0.0f, 0.1f, 0.9f, 0.8f, 0.9f);

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return DesolateGrassBlock_AABB;
    }

    public DesolateGrassBlock(String name, Material material, CreativeTabs tab) {
        // The base constructor assigns BLOCK_TAB first, and the call below replaces it with the
        // given tab.
        super(name,material);
        this.func_149647_a(tab);
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149715_a(0.0F);
        this.func_149713_g(1);
    }
}
