/*
 * A trident-style item that acts when its use is released. With the enchantment level from
 * func_203190_g at 0, it throws a TridentEntity carrying a copy of the stack. With the level above
 * 0, it launches the player instead. Either way the release needs at least 10 of use time. A level
 * above 0 also needs func_70026_G to be true. Only the server wears the stack and spawns the
 * throw.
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
import net.minecraft.stats.Stats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemHarpon extends ItemVTrident
{

	public ItemHarpon(IItemTier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties)
	{
		super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
	}

	/**
	 * Called when the player stops using an Item (stops holding the right mouse button).
	 */
	@Override
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
		if (entity instanceof PlayerEntity) {
			PlayerEntity playerentity = (PlayerEntity) entity;
			// i is how long the item was held: the total from func_77626_a minus the time left. A
			// total of 100 with 88 left gives 12, which passes the check below.
			int i = this.func_77626_a(stack) - timeLeft;
			if (i >= 10) {
				int k = EnchantmentHelper.func_203190_g(stack);
				// With k at 0 the release goes ahead wherever the player is. With k above 0,
				// nothing at all happens unless func_70026_G reports true.
				if (k <= 0 || playerentity.func_70026_G()) {
					if (!world.field_72995_K) {
						// Costs 15 durability per release on the server, whether it throws or
						// launches. The callback reports a break for the hand in use.
						stack.func_222118_a(15, playerentity,
								(living) -> living.func_213334_d(entity.func_184600_cs()));
						if (k == 0) {
							// The thrown entity carries a copy of the held stack, so the held
							// stack's enchantments and damage are carried.
							TridentEntity throwntrident = new TridentEntity(world, playerentity,
									stack.func_77946_l());
							// k is always 0 in this branch, so the speed 4.0 + k * 0.5 is always
							// 4.0.
							throwntrident.func_234612_a_(playerentity, playerentity.field_70125_A,
									playerentity.field_70177_z, 0.0F, 4.0F + (float) k * 0.5F, 1.0F);

							world.func_217376_c(throwntrident);
							world.func_217384_a(null, throwntrident,
									SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F,
									1.0F);
							// Unless field_75098_d is set, the held stack is removed from the
							// inventory, leaving the thrown copy as the only one.
							if (!playerentity.field_71075_bZ.field_75098_d) {
								playerentity.field_71071_by.func_184437_d(stack);
							}
						}
					}

					playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
					// The launch runs on both sides and is reached only when func_70026_G passed
					// above.
					if (k > 0) {
						float f7 = playerentity.field_70177_z;
						float f = playerentity.field_70125_A;
						// f1, f2 and f3 form the direction from yaw f7 and pitch f; yaw 0 and
						// pitch 0 give (0, 0, 1).
						float f1 = -MathHelper.func_76126_a(f7 * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(f * ((float) Math.PI / 180F));
						float f2 = -MathHelper.func_76126_a(f * ((float) Math.PI / 180F));
						float f3 = MathHelper.func_76134_b(f7 * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(f * ((float) Math.PI / 180F));
						// Dividing by the length f4 rescales the vector to length f5, where f5 = 3
						// * (1 + k) / 4. So k = 1 gives 1.5 and k = 3 gives 3.0, and yaw 0, pitch
						// 0 with k = 1 pushes by (0, 0, 1.5).
						float f4 = MathHelper.func_76129_c(f1 * f1 + f2 * f2 + f3 * f3);
						float f5 = 3.0F * ((1.0F + (float) k) / 4.0F);
						f1 = f1 * (f5 / f4);
						f2 = f2 * (f5 / f4);
						f3 = f3 * (f5 / f4);
						playerentity.func_70024_g(f1, f2, f3);
						playerentity.func_204803_n(20);
						// A player for whom func_233570_aj_ is true is also moved up by 1.1999999
						// as a SELF move.
						if (playerentity.func_233570_aj_()) {
							float f6 = 1.1999999F;
							playerentity.func_213315_a(MoverType.SELF, new Vector3d(0.0D, (double) 1.1999999F, 0.0D));
						}

						SoundEvent soundevent;
						// One of three sounds, chosen by level: 3 or more, exactly 2, or otherwise
						// 1.
						if (k >= 3) {
							soundevent = SoundEvents.field_203273_io;
						} else if (k == 2) {
							soundevent = SoundEvents.field_203272_in;
						} else {
							soundevent = SoundEvents.field_203271_im;
						}

						world.func_217384_a(null, playerentity, soundevent,
								SoundCategory.PLAYERS, 1.0F, 1.0F);
					}
				}
			}
		}
	}
}
