/*
 * Works like ItemRiser2 but with two blocks. On MUCUS_BLOCK a coin flip either summons an
 * EntityMoreau4 at the block or shows particles at the player and gives them an effect for 100
 * ticks. On FANTOM_BLOCK it always summons an EntityMiranda1. Summoned mobs are placed at the
 * block's integer coordinates, given two 60-tick effects at amplifier 10 and then added to the
 * player's field_70170_p. Other blocks do nothing, and the method returns true in every case.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntityMiranda1;
import com.lorvario.re8joymod.entity.EntityMoreau4;
import com.lorvario.re8joymod.helper.CommonFunctions;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemRiser3 extends ItemPickaxe {
	public ItemRiser3(IItemTier toolMaterial, int attackDamage, float attackSpeed, Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
	
    /**
     * The two branches consume differently: the mucus branch shrinks the stack even in creative
     * mode, while the fantom branch skips the shrink when func_184812_l_ is true.
     */
    public boolean func_195938_a(BlockState blockState, World world, BlockPos pos, 
    		PlayerEntity player) {
    	
        ItemStack itemstack = player.func_184614_ca();
        // Check if the block is correct
        if (blockState.func_203425_a(BlockInit.MUCUS_BLOCK.get())) {
        	Random ran = new Random();
        	// nextInt(2) gives 0 or 1, so summon and penalty each happen on about half of the
        	// hits.
        	int co = ran.nextInt(2);
        	if (co == 1) {
        	// Five rings, at radii 1, 1.5, 2, 2.5 and 3; the 0.5 step is exact in float, so no
        	// ring is skipped or doubled.
        	for (float i = 1; i <= 3; i+=0.5) {
        		CommonFunctions.spawnHexAround(ParticleTypes.field_197592_C, world, pos, i);
			}
        	
        	EntityMoreau4 e = new EntityMoreau4(EntityInit.MOREAU4.get(),player.field_70170_p);
            // Block coordinates are integers, so a block at (4, 70, 8) places the mob at its
            // corner (4.0, 70.0, 8.0).
            e.func_70012_b(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(), player.field_70177_z, player.field_70125_A);
			e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, (int)10));
			e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, (int)10));
			player.field_70170_p.func_217376_c(e);
        	} else {
        		player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E , player.func_226277_ct_(), player.func_226278_cu_() + 0.1, player.func_226281_cx_(), player.func_213303_ch().field_72450_a*-0.2, 0.1, player.func_213303_ch().field_72449_c*-0.2);
        		player.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
        		// This penalty effect lasts 100 ticks, a tenth of the 1000 used by ItemRiser2.
        		player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100));
        	}
        	// Always decrease the stack count by 1, even in creative mode
        		itemstack.func_190918_g(1);
            
        } else if (blockState.func_203425_a(BlockInit.FANTOM_BLOCK.get())) {
        	
        	// No coin flip here: every FANTOM_BLOCK hit summons.
        	for (float i = 1; i <= 3; i+=0.5) {
        		CommonFunctions.spawnHexAround(ParticleTypes.field_197625_r, world, pos, i);
			}
        	
        	EntityMiranda1 e = new EntityMiranda1(EntityInit.MIRANDA1.get(),player.field_70170_p);
            e.func_70012_b(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(), player.field_70177_z, player.field_70125_A);
			e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, (int)10));
			e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, (int)10));
			player.field_70170_p.func_217376_c(e);
            
            // Decrease the stack count by 1 if the player is not in creative mode
        	if (!player.func_184812_l_()) {
        		itemstack.func_190918_g(1);
        	}
            
        }
        return true;
    }
    
    @Override
    @OnlyIn(value=Dist.CLIENT)
 	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// The tooltip text comes from the language entry for this key.
    	tooltip.add(new TranslationTextComponent("item.riser3"));
 		
 	}
}
