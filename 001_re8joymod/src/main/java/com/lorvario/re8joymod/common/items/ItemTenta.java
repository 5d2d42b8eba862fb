/*
 * On right-click, when the item has no cooldown, it hits each living non-player entity within 6
 * blocks. For each one it plays a sound, deals damage and pulls the target horizontally toward the
 * player. Knockback resistance scales the pull down. A 100-tick cooldown follows. A melee hit has
 * a 1 in 5 chance to apply the PLAGAS effect.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.init.EffectInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemTenta extends ItemUrias {

	public ItemTenta(IItemTier toolMaterial, float attackDamage, float attackSpeed, Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}

	private static final Predicate<LivingEntity> PIGEON_AREA = (entity) -> entity.func_70089_S() && !(entity instanceof PlayerEntity);

	public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity player, Hand hand) {
		// The stack comes from hand, so the cooldown check and the
		// result follow the stack in the hand used.
		ItemStack itemstack = player.func_184586_b(hand);

		if (!player.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
			for (LivingEntity livingentity : player.field_70170_p.func_175647_a(LivingEntity.class, player.func_174813_aQ().func_186662_g(6.0D), PIGEON_AREA)) {

				// The ray starts 1.6 above the player's feet and points to the target's eye
				// position; vector3d2 is the unit direction.
				Vector3d vector3d = player.func_213303_ch().func_72441_c(0, 1.6F, 0);
				Vector3d vector3d1 = livingentity.func_174824_e(1.0F).func_178788_d(vector3d);
				Vector3d vector3d2 = vector3d1.func_72432_b();

				int i = 1;

				while (i < MathHelper.func_76128_c(vector3d1.func_72433_c()) + 7) {
					vector3d.func_178787_e(vector3d2.func_186678_a((double) i));
					++i;
				}

				// The sound plays once per target hit, so three targets give three sounds.
				player.func_184185_a(SoundEvents.field_232831_nS_, 3, 1);
				
				if (livingentity instanceof IronGolemEntity) {
					// Iron golems lose a quarter of their current health, for example 25 at 100
					// health; every other target takes a flat 5.
					livingentity.func_70097_a(DamageSource.func_76358_a(player), livingentity.func_110143_aJ() * 0.25F);
				} else {
					livingentity.func_70097_a(DamageSource.func_76358_a(player), 5);
				}
				
				// A knockback resistance of 0 gives 0.25 vertical and 1.5 horizontal; 0.5 halves
				// both; 1 gives no push at all.
				double vertical = 0.25 * (1 - livingentity.func_233637_b_(Attributes.field_233820_c_));
				double horizontal = 1.5 * (1 - livingentity.func_233637_b_(Attributes.field_233820_c_));
				// Only x and z are negated, which pulls the target toward the player; y keeps its
				// sign, so a target above the player is lifted.
				livingentity.func_70024_g(-vector3d2.func_82615_a() * horizontal, vector3d2.func_82617_b() * vertical, -vector3d2.func_82616_c() * horizontal);
			}

			player.func_184811_cZ().func_185145_a(this, 100);

		}

		// The result depends on the level's client flag, so client and server report different
		// success kinds.
		return ActionResult.func_233538_a_(itemstack, level.func_201670_d());
	}

	@Override
	public boolean func_77644_a(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
		Random ran = new Random();
		// nextInt(5)==1 holds for one value out of five, a 20% chance on each hit. The effect
		// lasts 300 ticks at amplifier 0.
		if (ran.nextInt(5) == 1) {
			target.func_195064_c(new EffectInstance(EffectInit.PLAGAS.get(), 300, 0, true, true));
		}

		return true;
	}

}
