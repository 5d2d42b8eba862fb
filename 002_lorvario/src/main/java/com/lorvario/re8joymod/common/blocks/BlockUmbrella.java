/*
 * A block that puts a status effect on living entities standing on it and keeps a flag recording
 * whether the last one was a player; entities that are not living are ignored and leave the flag
 * unchanged.
 */
package com.lorvario.re8joymod.common.blocks;

import com.lorvario.re8joymod.common.init.ModEffects;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class BlockUmbrella extends Block {

    /**
     * Set to 1 after a player steps on the block and 0 after any other living entity. Minecraft
     * uses one Block object for every placed copy, so this tracks the latest step on any of them.
     */
    public int f = 0;

    public BlockUmbrella() {
        // Needs a pickaxe of harvest level 3 or higher, with strength values 5.0 and 100.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(5.0F, 100F)
                .harvestTool(ToolType.PICKAXE).harvestLevel(3)
                .func_200947_a(SoundType.field_185851_d));
    }

    // Players stepping on the block get Zen Heart, other living entities get Erosion.
    @Override
    public void func_176199_a(World p_176199_1_, BlockPos p_176199_2_, Entity entityIn) {
        if (entityIn instanceof LivingEntity) {
            if(entityIn instanceof PlayerEntity) {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(ModEffects.ZEN_HEART.get(), 100));
                f = 1;
            } else {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(ModEffects.EROSION.get(), 200));
                f = 0;
            }
        }
    }

}
