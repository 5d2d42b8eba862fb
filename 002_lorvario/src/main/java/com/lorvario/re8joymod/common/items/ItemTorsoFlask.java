/*
 * Defines a flask whose hit and use handlers each roll a fresh Random number to pick a timed
 * effect. The hit handler applies it to either the target or the attacker. The use handler applies
 * it to the using player. Using it returns the same stack without taking any from it.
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

public class ItemTorsoFlask extends Item {

	public ItemTorsoFlask() {
		super(new Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(1));
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		Random ran = new Random();
		// co is 0 to 9. Values 0 to 4 affect the target for co*10 ticks, so co = 3 gives 30 ticks
		// and co = 0 a zero-length effect. Values 5 to 9 affect the attacker for 50 to 90 ticks.
		int co = ran.nextInt(10);
		if (co < 5) {
			target.func_195064_c(new EffectInstance(Effects.field_76437_t, co * 10, 4, true, true));
		} else {
			attacker.func_195064_c(new EffectInstance(Effects.field_76444_x, co * 10, 4));
		}
		return false;
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// When world.field_72995_K is true, returns before rolling, so effects are applied only
		// when it is false.
		if (world.field_72995_K) {
			return ActionResult.func_226248_a_(itemstack);
		}
		Random ran = new Random();
		int co = ran.nextInt(5);

		// co = 1 matches only at 10 health or less. With more health it fails every later test and
		// reaches the final else, as co = 0 and co = 4 always do.
		if (player.func_110143_aJ() <= 10.0f && co == 1) {
			player.func_195064_c(new EffectInstance(Effects.field_76429_m, 600, 1));
		} else if (co == 2) {
			player.func_195064_c(new EffectInstance(Effects.field_76428_l, 160, 2));
			player.func_195064_c(new EffectInstance(Effects.field_76426_n, 200, 1));
		} else if (co == 3) {
			player.func_195064_c(new EffectInstance(Effects.field_76420_g, 600, 3));
		} else {
			player.func_195061_cb();
			player.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 2));

		}

		return ActionResult.func_226248_a_(itemstack);
	}
}
