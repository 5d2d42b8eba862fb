/*
 * A sword that is held and then released like a trident. m_7203_ lets the hold start unless the
 * stack is near its m_41776_ limit, or has a positive m_44932_ level while m_20070_ is false. On
 * release, m_5551_ acts only for a player who held it 10 or more: level 0 throws a copy as a
 * ThrownTrident, and a higher level pushes the player harder the higher it is.
 */
package com.lorvario.re8joymod.items;


import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemVTrident extends SwordItem {
	public ItemVTrident(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
		super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
	}

	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.SPEAR;
	}

	/**
	 * 72000 is the base that m_5551_ subtracts timeLeft from to get how long it was held, e.g. a
	 * timeLeft of 71985 gives 15.
	 */
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		if (entity instanceof Player) {
			Player player = (Player) entity;
			int i = this.m_8105_(stack) - timeLeft;
			// A hold under 10 does nothing, with no durability cost, stat or sound.
			if (i >= 10) {
				int j = EnchantmentHelper.m_44932_(stack);
				// A j of 0 throws. Any other j dashes, and that needs m_20070_.
				if (j <= 0 || player.m_20070_()) {

					if (!level.f_46443_) {
						// Costs 10 durability per throw or dash, and only when f_46443_ is
						// false.
						stack.m_41622_(10, player, (used) -> used.m_21190_(entity.m_7655_()));
						if (j == 0) {
							// Built from a copy of stack, so what is stored on stack goes with
							// it.
							ThrownTrident throwntrident = new ThrownTrident(level, player, stack.m_41777_());
							// j is 0 on this path, so the speed term is 2.5F.
							throwntrident.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F + (float) j * 0.5F, 1.0F);

							level.m_7967_(throwntrident);
							level.m_6269_((Player) null, throwntrident, SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
							if (!player.m_150110_().f_35937_) {
								// The stack leaves the inventory because the thrown copy stands
								// for it; with f_35937_ it stays.
								player.m_150109_().m_36057_(stack);
							}
						}
					}

					// Awarded whatever f_46443_ holds, not only where the throw happens.
					player.m_36246_(Stats.f_12982_.m_12902_(this));
					// The dash runs outside the f_46443_ check, so the player is pushed wherever
					// this method runs.
					if (j > 0) {
						float f7 = player.m_146908_();
						float f = player.m_146909_();
						// f1, f2 and f3 form a direction from the rotations in f7 and f, turned
						// from degrees by PI/180, and f4 is its length.
						float f1 = -Mth.m_14031_(f7 * ((float) Math.PI / 180F)) * Mth.m_14089_(f * ((float) Math.PI / 180F));
						float f2 = -Mth.m_14031_(f * ((float) Math.PI / 180F));
						float f3 = Mth.m_14089_(f7 * ((float) Math.PI / 180F)) * Mth.m_14089_(f * ((float) Math.PI / 180F));
						float f4 = Mth.m_14116_(f1 * f1 + f2 * f2 + f3 * f3);
						// Dividing by f4 and then scaling gives a push of length 3 * (1 + j) / 4:
						// j = 1 gives 1.5, and j = 3 gives 3.
						f1 *= (3.0F * ((1.0F + (float) j) / 4.0F)) / f4;
						f2 *= (3.0F * ((1.0F + (float) j) / 4.0F)) / f4;
						f3 *= (3.0F * ((1.0F + (float) j) / 4.0F)) / f4;
						player.m_5997_((double) f1, (double) f2, (double) f3);
						player.m_204079_(20);
						if (player.m_20096_()) {
							float f5 = 1.1999999F;

							player.m_6478_(MoverType.SELF, new Vec3(0.0D, 1.1999999284744263D, 0.0D));

						}

						SoundEvent soundevent;
						// Levels 3 and up share one sound, level 2 has its own, and level 1 takes
						// the last.
						if (j >= 3) {
							soundevent = SoundEvents.f_12519_;
						} else if (j == 2) {
							soundevent = SoundEvents.f_12518_;
						} else {
							soundevent = SoundEvents.f_12517_;
						}

						level.m_6269_((Player) null, player, soundevent, SoundSource.PLAYERS, 1.0F, 1.0F);

					}

				}
			}
		}
	}

	/**
	 * Called to trigger the item's "innate" right click behavior. To handle when
	 * this item is used on a Block, see {@link #m_6225_}.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// Refuses once m_41773_ reaches m_41776_ minus 1. With 250 that is 249.
		if (itemstack.m_41773_() >= itemstack.m_41776_() - 1) {
			return InteractionResultHolder.m_19100_(itemstack);

		} else if (EnchantmentHelper.m_44932_(itemstack) > 0 && !player.m_20070_()) {
			return InteractionResultHolder.m_19100_(itemstack);

		} else {
			// The throw or the dash itself only happens later, in m_5551_.
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(itemstack);

		}
	}
}
