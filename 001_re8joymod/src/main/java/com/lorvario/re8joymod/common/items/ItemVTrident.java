/*
 * Sword that behaves like a trident. It is held in the spear pose for up to 72000 ticks, and
 * releasing it after at least 10 ticks acts on its riptide level. With no riptide, the server
 * throws a TridentEntity built from a copy of the stack. With riptide, which only works while the
 * player is wet, the player is launched instead. A right-click refuses to start using the item
 * when it has one point of durability left, or when it has riptide and the player is dry.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemVTrident extends SwordItem {
	public ItemVTrident(IItemTier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
		super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
	}

	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.SPEAR;
	}

	/**
	 * timeLeft counts down from this value, so the time held is this minus timeLeft.
	 */
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	public void func_77615_a(ItemStack stack, World level, LivingEntity entity, int timeLeft) {
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			// For example, timeLeft 71985 gives i=15, which passes the 10-tick minimum.
			int i = this.func_77626_a(stack) - timeLeft;
			if (i >= 10) {
				int j = EnchantmentHelper.func_203190_g(stack);
				// Without riptide the throw is always allowed; with riptide the player must be in
				// water or rain.
				if (j <= 0 || player.func_70026_G()) {

					if (!level.field_72995_K) {
						// Costs 10 durability on the server for both throws and launches.
						stack.func_222118_a(10, player, (used) -> used.func_213334_d(entity.func_184600_cs()));
						if (j == 0) {
							// Built from a copy of stack, so what is stored on stack goes with
							// it.
							TridentEntity throwntrident = new TridentEntity(level, player, stack.func_77946_l());
							// j is 0 here, so the speed is 2.5 with an inaccuracy of 1.
							throwntrident.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 2.5F + (float) j * 0.5F, 1.0F);

							level.func_217376_c(throwntrident);
							level.func_217384_a((PlayerEntity) null, throwntrident, SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F, 1.0F);
							// Outside creative the thrown stack leaves the inventory; creative
							// players keep it.
							if (!player.field_71075_bZ.field_75098_d) {
								player.field_71071_by.func_184437_d(stack);
							}
						}
					}

					// The use stat is counted on both sides and for both throws and launches.
					player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
					if (j > 0) {
						float f7 = player.field_70177_z;
						float f = player.field_70125_A;
						// f1, f2 and f3 make the look direction from yaw and pitch. They are
						// normalized by f4 and scaled to 3*(1+j)/4, which is 1.5 at j=1 and 3.0 at
						// j=3.
						float f1 = -MathHelper.func_76126_a(f7 * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(f * ((float) Math.PI / 180F));
						float f2 = -MathHelper.func_76126_a(f * ((float) Math.PI / 180F));
						float f3 = MathHelper.func_76134_b(f7 * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(f * ((float) Math.PI / 180F));
						float f4 = MathHelper.func_76129_c(f1 * f1 + f2 * f2 + f3 * f3);
						f1 *= (3.0F * ((1.0F + (float) j) / 4.0F)) / f4;
						f2 *= (3.0F * ((1.0F + (float) j) / 4.0F)) / f4;
						f3 *= (3.0F * ((1.0F + (float) j) / 4.0F)) / f4;
						player.func_70024_g((double) f1, (double) f2, (double) f3);
						// Starts a 20-tick spin attack.
						player.func_204803_n(20);
						// On the ground the player is also moved up 1.2 blocks so the launch
						// leaves the floor.
						if (player.func_233570_aj_()) {
							float f5 = 1.1999999F;

							player.func_213315_a(MoverType.SELF, new Vector3d(0.0D, 1.1999999284744263D, 0.0D));

						}

						SoundEvent soundevent;
						// Picks one sound for riptide 3 or more, one for 2 and one for 1.
						if (j >= 3) {
							soundevent = SoundEvents.field_203273_io;
						} else if (j == 2) {
							soundevent = SoundEvents.field_203272_in;
						} else {
							soundevent = SoundEvents.field_203271_im;
						}

						level.func_217384_a((PlayerEntity) null, player, soundevent, SoundCategory.PLAYERS, 1.0F, 1.0F);

					}

				}
			}
		}
	}

	/**
	 * Called to trigger the item's "innate" right click behavior. To handle when
	 * this item is used on a Block, see {@link #func_195939_a}.
	 */
	public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// For example, with 250 max durability, 249 damage or more refuses use, so a throw cannot
		// start on the last point.
		if (itemstack.func_77952_i() >= itemstack.func_77958_k() - 1) {
			return ActionResult.func_226251_d_(itemstack);

		} else if (EnchantmentHelper.func_203190_g(itemstack) > 0 && !player.func_70026_G()) {
			return ActionResult.func_226251_d_(itemstack);

		} else {
			// Starts the hold; release is handled by the method above.
			player.func_184598_c(hand);
			return ActionResult.func_226249_b_(itemstack);

		}
	}
}
