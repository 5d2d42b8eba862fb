/*
 * Defines a block 7/8 of a block tall that applies potion effects to living entities in contact
 * with it. Players get ZEN_HEART for 100 ticks plus particles around them, and other living
 * entities get EROSION for 200 ticks. Non-living entities are ignored.
 */
package com.lorvario.rejoymod.blocks.blockBasic;

import com.lorvario.rejoymod.blocks.BlockBase;
import com.lorvario.rejoymod.init.ModParticles;
import com.lorvario.rejoymod.potion.ModPotions;
import com.lorvario.rejoymod.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBHS extends BlockBase {
    /**
     * The top sits at 0.875, so an entity standing on the block overlaps its space, which lets the
     * collision callback below fire.
     */
    protected static final AxisAlignedBB BAOHUSAN_AABB = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.875, 1.0);
    public BlockBHS(String name, Material material, CreativeTabs tab) {
        // Uses the two-argument base constructor, so the block goes in IdlFramework.BLOCK_TAB, and
        // hardness 8 then replaces the base default of 5.
        super(name, material);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(8.0F);
        this.func_149752_b(20.0F);
        this.setHarvestLevel("pickaxe", 2);
        // The light level is scaled by 15 into the block's light value, so 0.2F gives 3.
        this.func_149715_a(0.2F);
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return BAOHUSAN_AABB;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        if(entityIn instanceof EntityLivingBase) {
            if(entityIn instanceof EntityPlayer) {
                ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.ZEN_HEART, 100));
                // Only players get the particle burst, with the size argument set to 1.0.
                EntityUtil.spawnCubeParticleAround((EntityLivingBase) entityIn, ModParticles.Deadash, 1.0D); }
            else {
                ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.EROSION, 200)); }
        }
    }
}
