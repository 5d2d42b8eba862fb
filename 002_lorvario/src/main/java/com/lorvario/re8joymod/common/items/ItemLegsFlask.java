/*
 * Applies random potion effects to whoever is involved when this item is used. A hit with it picks
 * a target and an effect from the attacker's value below 10.0F and a roll from 0 to 9. Using it in
 * the air rolls 0 to 4 on the server side and gives the player one of four effect sets. Each call
 * makes its own Random, so the two paths share no state.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.events.RegistryEvents;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemLegsFlask extends Item {

	public ItemLegsFlask() {
		super(new Item.Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(1));
	}
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		
			Random ran = new Random();
			// co is 0 to 9 and does two jobs: it picks the branch and it sets the duration to co *
			// 10. So a roll of 0 gives an effect with duration 0.
			int co = ran.nextInt(10);
			
			// Below 10.0F the target is affected whatever co is. Otherwise co 8 or 9 (2 chances in
			// 10) takes the second branch and 0 to 7 takes the third.
			if (attacker.func_110143_aJ() < 10.0F) {
				target.func_195064_c(new EffectInstance(Effects.field_188424_y, co * 10, 4));
			} else if (co > 7){
				attacker.func_195064_c(new EffectInstance(Effects.field_76441_p, co * 10, 1));
			} else {
				attacker.func_195064_c(new EffectInstance(Effects.field_76430_j, co * 10, 2));
			}

			// Every hit returns false, whichever branch ran.
			return false;
	}
	public ActionResult<ItemStack> func_77659_a (World world, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// The client returns early, so only the server rolls and applies the effects.
		if (world.field_72995_K) {
			return ActionResult.func_226248_a_(itemstack);
		}
		Random ran = new Random();
		// Values 1, 2 and 3 each pick one branch. Both 0 and 4 fall through to the final else, so
		// that branch has 2 chances in 5.
		int co = ran.nextInt(5);

		if(co == 1){
			player.func_195064_c(new EffectInstance(Effects.field_76422_e, 200, 4));

		} else if (co == 2){
			player.func_195064_c(new EffectInstance(Effects.field_76428_l, 300, 2));
			player.func_195064_c(new EffectInstance(Effects.field_76429_m, 1200, 0));
		} else if (co == 3){
			// This runs before the two effects below are added, so it cannot affect them.
			player.func_195061_cb();
			player.func_195064_c(new EffectInstance(Effects.field_76440_q, 200, 2));
			player.func_195064_c(new EffectInstance(Effects.field_188424_y, 100, 3));

		} else {
			player.func_195064_c(new EffectInstance(Effects.field_76439_r, 2400, 1));
		}

		// The same result is returned for every roll, and the stack itself is never shrunk here.
		return ActionResult.func_226248_a_(itemstack);
	}
}
