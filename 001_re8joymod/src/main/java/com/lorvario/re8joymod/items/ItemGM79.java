/*
 * Defines a launcher that charges while held and fires EntityGM79B rounds from ItemGM79B ammo.
 * m_7203_ starts the bow-style charge when findAmmo locates ammo or f_35937_ is set. On release,
 * m_5551_ turns elapsed ticks into power with getPowerForTime and has ItemGM79B.createArrow and
 * customArrow build the round. It then launches and spawns the round and spends one ammo item
 * unless flag1 holds. Unlike ItemF2, it makes no extra stack when ammo is missing and adds no
 * m_36335_ entry.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityGM79B;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemGM79 extends ProjectileWeaponItem implements Vanishable {

	public ItemGM79() {
		super(new Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
	}

	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity living, int timeLeft) {
		if (living instanceof Player) {
			Player player = (Player) living;
			boolean flag = player.m_150110_().f_35937_
					|| EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) > 0;
			ItemStack itemstack = this.findAmmo(player);

			// m_8105_ returns 72000, so a timeLeft of 71980 gives i = 20, which is full power.
			int i = this.m_8105_(stack) - timeLeft;
			// A negative result from Forge's loose event means the shot was cancelled.
			i = ForgeEventFactory.onArrowLoose(stack, level, player, i, !itemstack.m_41619_() || flag);
			if (i < 0)
				return;

			// With flag set and no ammo, itemstack stays empty; since it is not ItemGM79B, the
			// item registered as HARPON is cast and builds the round.
			if (!itemstack.m_41619_() || flag) {
				float f = getPowerForTime(i);
				// Same cutoff as ItemF2: at least 3 charge ticks are needed, since 3 ticks give
				// 0.1075.
				if (f < 0.1) {
					return;
				}

				boolean flag1 = player.m_150110_().f_35937_
						|| itemstack.m_41720_() instanceof ItemGM79B && ((ItemGM79B) itemstack.m_41720_())
								.isInfinite(itemstack, stack, player);
				if (!level.f_46443_) {
					ItemGM79B arrowitem = (ItemGM79B) (itemstack.m_41720_() instanceof ItemGM79B
							? itemstack.m_41720_()
							: ItemInit.HARPON.get().m_5456_());
					EntityGM79B abstractarrowentity = arrowitem.createArrow(level, itemstack, player);
					abstractarrowentity = this.customArrow(abstractarrowentity);
					// m_37446_ receives the ammo stack before launch.
					abstractarrowentity.m_37446_(itemstack);
					// Speed is f * 3, so a full charge gives 3; the other two values are fixed at
					// 0 and 1.0.
					abstractarrowentity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, f * 3, 1.0f);
					abstractarrowentity.f_19853_.m_7106_(ParticleTypes.f_123744_, abstractarrowentity.m_20185_(),
							abstractarrowentity.m_20186_(), abstractarrowentity.m_20189_(),
							abstractarrowentity.m_20182_().f_82479_, abstractarrowentity.m_20182_().f_82480_,
							abstractarrowentity.m_20182_().f_82481_);

					if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack) > 0) {
						abstractarrowentity.m_20254_(100);
					}

					stack.m_41622_(1, player, p -> {
						p.m_21190_(player.m_7655_());
					});

					// This trailing puff drifts opposite the shot's horizontal motion and rises at
					// 0.1.
					abstractarrowentity.f_19853_.m_7106_(ParticleTypes.f_123744_, abstractarrowentity.m_20185_(),
							abstractarrowentity.m_20186_(), abstractarrowentity.m_20189_(),
							abstractarrowentity.m_20182_().f_82479_ * -0.2, 0.1,
							abstractarrowentity.m_20182_().f_82481_ * -0.2);

					level.m_7967_(abstractarrowentity);
					// The round plays its own sound after it has been added to the level.
					abstractarrowentity.m_5496_(SoundInit.GM79PRO.get(), 2.5F, 2.5F);
				}
				// Pitch is 3 / (1.2 to 1.4), about 2.14 to 2.5, plus f * 0.5.
				level.m_6263_((Player) null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
						SoundInit.GM79PRO.get(), SoundSource.PLAYERS, 3, 3 / (player.m_21187_().nextFloat() * 0.2F + 1.2F) + f * 0.5F);
				// One ammo item is spent unless flag1 or f_35937_ holds, and an emptied stack is
				// removed from the inventory.
				if (!flag1 && !player.m_150110_().f_35937_) {
					itemstack.m_41774_(1);
					if (itemstack.m_41619_()) {
						player.m_150109_().m_36057_(itemstack);
					}
				}

				player.m_36246_(Stats.f_12982_.m_12902_(this));
			}
		}
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		boolean flag = !this.findAmmo(player).m_41619_();

		InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, level, player, hand,
				flag);
		if (ret != null)
			return ret;
		// Without ammo or f_35937_, the m_19100_ result returns and no charge starts.
		if (!player.m_150110_().f_35937_ && !flag) {
			return InteractionResultHolder.m_19100_(itemstack);
		} else {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(itemstack);
		}
	}

	/**
	 * Same curve as ItemF2: 10 ticks give (0.25 + 1) / 3 ≈ 0.417, and 20 ticks reach the cap of 1.
	 */
	public static float getPowerForTime(int useTicks) {
		float f = useTicks / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		if (f > 1.0f) {
			f = 1.0f;
		}

		return f;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		// BOW gives the holder the bow pose while charging.
		return UseAnim.BOW;
	}

	@Override
	public Predicate<ItemStack> m_6437_() {
		// findAmmo uses isGM79B, not this inherited predicate.
		return f_43006_;
	}

	/**
	 * Identity hook that a subclass may override to change the round before launch.
	 */
	public EntityGM79B customArrow(EntityGM79B arrow) {
		return arrow;
	}

	@Override
	public int m_6615_() {
		return 15;
	}

	/**
	 * The first ItemGM79B stack wins, searching off hand, main hand, then slots from index 0;
	 * ItemStack.f_41583_ is returned if none match.
	 */
	protected ItemStack findAmmo(Player player) {
		if (this.isGM79B(player.m_21120_(InteractionHand.OFF_HAND))) {
			return player.m_21120_(InteractionHand.OFF_HAND);
		} else if (this.isGM79B(player.m_21120_(InteractionHand.MAIN_HAND))) {
			return player.m_21120_(InteractionHand.MAIN_HAND);
		} else {
			for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
				ItemStack itemstack = player.m_150109_().m_8020_(i);
				if (this.isGM79B(itemstack)) {
					return itemstack;
				}
			}

			return ItemStack.f_41583_;
		}
	}

	protected boolean isGM79B(ItemStack stack) {
		return stack.m_41720_() instanceof ItemGM79B;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
		tooltip.add(Component.m_130674_(ChatFormatting.GOLD + "Press 'F' to offhand for scoping."));
		tooltip.add(Component.m_130674_(ChatFormatting.GOLD + "Ammo Type:GM79 Bullet"));
	}

}
