/*
 * Gives a pickaxe item a summoning effect that depends on the block it hits, through
 * func_195938_a. For four mod blocks it draws rings of particles around the block and places a
 * matching mob there. On two of those blocks a coin flip may replace the summon with a penalty at
 * the player: particles plus an effect, or an explosion. Each summoned mob is built in the
 * player's field_70170_p, placed at the block with the player's field_70177_z and field_70125_A,
 * given two timed effects and then added to that world. A branch that runs takes one item from the
 * player.func_184614_ca() stack unless func_184812_l_ is true.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntityAxeman;
import com.lorvario.re8joymod.entity.EntityHeisen;
import com.lorvario.re8joymod.entity.EntityMoreau;
import com.lorvario.re8joymod.entity.EntityUriass;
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
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemRiser2 extends ItemPickaxe {
	public ItemRiser2(IItemTier toolMaterial, int attackDamage, float attackSpeed, Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
	
    /**
     * Tests the block against MUCUS_BLOCK, FACTW_BLOCK, DEYE_BLOCK and DUNGEON_BLOCK in that
     * order. Only the first match runs; any other block reaches the final return with nothing
     * spawned or consumed.
     */
    public boolean func_195938_a(BlockState blockState, World world, BlockPos pos, 
    		PlayerEntity player) {
    	
        // Fetched once, before the branches, so whichever branch runs shrinks this same stack.
        ItemStack itemstack = player.func_184614_ca();
        // Check if the block is correct
        if (blockState.func_203425_a(BlockInit.MUCUS_BLOCK.get())) {
        	
        	Random ran = new Random();
        	// nextInt(2) returns only 0 or 1, so the summon path runs on roughly half of the hits
        	// and the penalty path in the else runs on the rest.
        	int co = ran.nextInt(2);
        	if (co == 1) {
        	
        	// A step of 0.5 is exact in float, so i takes 1, 1.5, 2, 2.5 and 3: exactly five
        	// spawnHexAround calls, each with a larger radius argument.
        	for (float i = 1; i <= 3; i+=0.5) {
        		CommonFunctions.spawnHexAround(ParticleTypes.field_197592_C, world, pos, i);
			}
        	
        	EntityMoreau e = new EntityMoreau(EntityInit.MOREAU.get(),player.field_70170_p);
            // Integer block coordinates are passed, so the mob lands on the block's corner, not
            // its centre. A block at (10, 64, -3) puts it at (10.0, 64.0, -3.0) rather than (10.5,
            // 64, -2.5).
            e.func_70012_b(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(), player.field_70177_z, player.field_70125_A);
			// Both effects last 60 ticks, three seconds at 20 ticks per second, at amplifier 10,
			// which is level 11 of the effect.
			e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, (int)10));
			e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, (int)10));
			// Adding the entity comes last, so it enters the world already positioned and carrying
			// both effects.
			player.field_70170_p.func_217376_c(e);
        	} else {
        		player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E , player.func_226277_ct_(), player.func_226278_cu_() + 0.1, player.func_226281_cx_(), player.func_213303_ch().field_72450_a*-0.2, 0.1, player.func_213303_ch().field_72449_c*-0.2);
        		player.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
        		// This path spawns no mob and instead puts one effect on the player for 1000
        		// ticks; ItemRiser3 uses 100 ticks for the same case.
        		player.func_195064_c(new EffectInstance(Effects.field_76431_k, 1000));
        	}
        	// Decrease the stack count by 1 if the player is not in creative mode
        	if (!player.func_184812_l_()) {
        		itemstack.func_190918_g(1);
        	}
            
        } else if (blockState.func_203425_a(BlockInit.FACTW_BLOCK.get())) {
        	
        	Random ran = new Random();
        	// Same even coin flip as the mucus branch, drawn from a fresh Random.
        	int co = ran.nextInt(2);
        	if (co == 1) {
        	
        	for (float i = 1; i <= 3; i+=0.5) {
        		CommonFunctions.spawnHexAround(ParticleTypes.field_197631_x, world, pos, i);
			}
        	
        	EntityHeisen e = new EntityHeisen(EntityInit.HEISEN.get(),player.field_70170_p);
            e.func_70012_b(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(), player.field_70177_z, player.field_70125_A);
			e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, (int)10));
			e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, (int)10));
			player.field_70170_p.func_217376_c(e);
        	// Only this branch's success path also emits a particle at the player after the
        	// summon.
        	player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
        	} else {
        		player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E , player.func_226277_ct_(), player.func_226278_cu_() + 0.1, player.func_226281_cx_(), player.func_213303_ch().field_72450_a*-0.2, 0.1, player.func_213303_ch().field_72449_c*-0.2);
				player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
				// Here the penalty is an explosion of strength 1.0F at the player's position with
				// Explosion.Mode.NONE and null as its first argument, instead of an effect.
				player.field_70170_p.func_217398_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 1.0F, true, Explosion.Mode.NONE);
        	}
        	// Decrease the stack count by 1 if the player is not in creative mode
        	if (!player.func_184812_l_()) {
        		itemstack.func_190918_g(1);
        	}
            
        } else if (blockState.func_203425_a(BlockInit.DEYE_BLOCK.get())) {
        	
        	// The DEYE and DUNGEON branches have no coin flip: every matching hit summons and
        	// consumes an item.
        	for (float i = 1; i <= 3; i+=0.5) {
        		CommonFunctions.spawnHexAround(ParticleTypes.field_218417_ae, world, pos, i);
			}
        	
        	EntityUriass e = new EntityUriass(EntityInit.URIASS.get(),player.field_70170_p);
            e.func_70012_b(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(), player.field_70177_z, player.field_70125_A);
			e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, (int)10));
			e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, (int)10));
			player.field_70170_p.func_217376_c(e);
            player.field_70170_p.func_217376_c(e);
            player.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
            
            // Decrease the stack count by 1 if the player is not in creative mode
        	if (!player.func_184812_l_()) {
        		itemstack.func_190918_g(1);
        	}
            
        } else if (blockState.func_203425_a(BlockInit.DUNGEON_BLOCK.get())) {
        	
        	for (float i = 1; i <= 3; i+=0.5) {
        		CommonFunctions.spawnHexAround(ParticleTypes.field_218424_l, world, pos, i);
			}
        	
        	// Unlike the DEYE branch, this branch emits no particle at the player.
        	EntityAxeman e = new EntityAxeman(EntityInit.AXEMAN.get(),player.field_70170_p);
            e.func_70012_b(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(), player.field_70177_z, player.field_70125_A);
			e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, (int)10));
			e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, (int)10));
			player.field_70170_p.func_217376_c(e);
            
            // Decrease the stack count by 1 if the player is not in creative mode
        	if (!player.func_184812_l_()) {
        		itemstack.func_190918_g(1);
        	}
            
        }
        
        // Returned no matter which branch ran, including when none matched.
        return true;
    }
    
    @Override
    @OnlyIn(value=Dist.CLIENT)
 	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// The tooltip is a single translation key, so its visible text comes from the language
    	// files, not from code.
    	tooltip.add(new TranslationTextComponent("item.riser2"));
 		
 	}
}
