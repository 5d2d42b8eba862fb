/*
 * Defines a sniper weapon that charges while held and fires a round of sniper ammo when released.
 * m_7203_ starts the charge only if findAmmo finds ammo or f_35937_ is set. m_5551_ reruns
 * findAmmo and turns elapsed ticks into a power value with getPowerForTime. It then has
 * ItemSniperAmmo.createArrow and customArrow build the round, launches it with that power, and
 * spends one ammo stack item. findAmmo searches the off hand, then the main hand, then the
 * inventory.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntitySniperAmmo;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.function.Consumer;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemF2 extends ProjectileWeaponItem implements Vanishable {

	/**
	 * Default item, placed in Main.TUTORIAL_TAB with m_41487_ set to 1.
	 */
	public ItemF2() {
		super(new Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
	}

	public ItemF2(Properties name) {
		super(name);
	}

	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity living, int timeLeft) {
		// Only Player users are handled; for any other LivingEntity the release does nothing.
		if (living instanceof Player) {
			Player player = (Player) living;
			// flag lets a shot go ahead without ammo: it is true when the player's f_35937_
			// ability is set or the weapon carries enchantment f_44952_.
			boolean flag = player.m_150110_().f_35937_
					|| EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) > 0;
			ItemStack itemstack = this.findAmmo(player);

			// Elapsed charge ticks: m_8105_ returns 500, so a timeLeft of 480 gives i = 20.
			int i = this.m_8105_(stack) - timeLeft;
			// Forge's arrow-loose event may change the charge, and a negative result means a
			// handler cancelled the shot.
			i = ForgeEventFactory.onArrowLoose(stack, level, player, i, !itemstack.m_41619_() || flag);
			if (i < 0)
				return;

			if (!itemstack.m_41619_() || flag) {
				// With flag set and no ammo, a fresh Items.f_42412_ stack is used; it is not
				// ItemSniperAmmo, so the round comes from ItemInit.SNIPERAMMO.
				if (itemstack.m_41619_()) {
					itemstack = new ItemStack(Items.f_42412_.m_5456_());
				}

				float f = getPowerForTime(i);
				// Under 3 charge ticks is too weak: 2 ticks give (0.01 + 0.2) / 3 = 0.07, while 3
				// ticks give 0.1075.
				if (f < 0.1) {
					return;
				}

				// flag1 spares the ammo when f_35937_ is set or the ammo's
				// ItemSniperAmmo.isInfinite accepts this weapon.
				boolean flag1 = player.m_150110_().f_35937_
						|| itemstack.m_41720_() instanceof ItemSniperAmmo && ((ItemSniperAmmo) itemstack.m_41720_())
								.isInfinite(itemstack, stack, player);
				// The round and its effects are built only when level.f_46443_ is false; the level
				// sound, ammo use and stats below run either way.
				if (!level.f_46443_) {
					// When the ammo stack is not an ItemSniperAmmo, the mod's sniper ammo item
					// makes the round.
					ItemSniperAmmo arrowitem = (ItemSniperAmmo) (itemstack.m_41720_() instanceof ItemSniperAmmo
							? itemstack.m_41720_()
							: ItemInit.SNIPERAMMO.get());
					EntitySniperAmmo abstractarrowentity = arrowitem.createArrow(level, itemstack, player);
					abstractarrowentity = this.customArrow(abstractarrowentity);
					// Speed is f * 30, so a full charge gives 30 and a 10-tick charge (f ≈ 0.417)
					// gives 12.5.
					abstractarrowentity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.2f, f * 30, 0.75f);
					abstractarrowentity.f_19853_.m_7106_(ParticleTypes.f_123744_, abstractarrowentity.m_20185_(),
							abstractarrowentity.m_20186_(), abstractarrowentity.m_20189_(),
							abstractarrowentity.m_20182_().f_82479_, abstractarrowentity.m_20182_().f_82480_,
							abstractarrowentity.m_20182_().f_82481_);
					abstractarrowentity.m_5496_(SoundInit.R2FIRE.get(), 4.5f, 4.5F);

					if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack) > 0) {
						abstractarrowentity.m_20254_(100);
					}

					// Each shot calls m_41622_ with 1 on the weapon, and the callback passes the
					// player's m_7655_ to m_21190_.
					stack.m_41622_(1, player, p -> {
						p.m_21190_(player.m_7655_());
					});

					// This second puff uses reversed, scaled horizontal motion and a fixed 0.08
					// rise, so it drifts opposite the shot.
					abstractarrowentity.f_19853_.m_7106_(ParticleTypes.f_123744_, abstractarrowentity.m_20185_(),
							abstractarrowentity.m_20186_(), abstractarrowentity.m_20189_(),
							abstractarrowentity.m_20182_().f_82479_ * -0.2, 0.08,
							abstractarrowentity.m_20182_().f_82481_ * -0.2);

					level.m_7967_(abstractarrowentity);
				}
				// A null player sends the sound to everyone nearby. Pitch is 4.5 / (1.2 to 1.4),
				// about 3.21 to 3.75, plus f * 0.5.
				level.m_6263_((Player) null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
						SoundInit.R2FIRE.get(), SoundSource.PLAYERS, 4.5F, 4.5F / (player.m_21187_().nextFloat() * 0.2F + 1.2F) + f * 0.5F);
				// Ammo is spent one item per shot unless flag1 or f_35937_ holds; an emptied stack
				// is removed through m_36057_.
				if (!flag1 && !player.m_150110_().f_35937_) {
					itemstack.m_41774_(1);
					if (itemstack.m_41619_()) {
						player.m_150109_().m_36057_(itemstack);
					}
				}

				// Only this weapon gives itself and 30 to the player's m_36335_ after a shot.
				player.m_36335_().m_41524_(this, 30);
				player.m_36246_(Stats.f_12982_.m_12902_(this));
			}
		}
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player palyerIn, InteractionHand handIn) {
		// The Forge nock event can supply the result outright. Otherwise the charge starts only
		// with ammo found or f_35937_ set, so enchantment f_44952_ alone cannot begin one.
		ItemStack itemstack = palyerIn.m_21120_(handIn);
		boolean flag = !this.findAmmo(palyerIn).m_41619_();

		InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, level, palyerIn, handIn,
				flag);
		if (ret != null)
			return ret;
		if (!palyerIn.m_150110_().f_35937_ && !flag) {
			return InteractionResultHolder.m_19100_(itemstack);
		} else {
			palyerIn.m_6672_(handIn);
			return InteractionResultHolder.m_19096_(itemstack);
		}
	}

	/**
	 * Maps charge ticks to a power in [0, 1]: with x = ticks / 20, power = (x² + 2x) / 3, capped
	 * at 1. At 20 ticks the power is exactly 1, so longer holds add nothing.
	 */
	public static float getPowerForTime(int useTicks) {
		float f = useTicks / 20.0f;
		f = (f * f + f * 2.0f) / 3.0F;
		if (f > 1.0F) {
			f = 1.0F;
		}

		return f;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 500;
	}

	@Override
	public Predicate<ItemStack> m_6437_() {
		// findAmmo uses isSniperAmmo, not this inherited predicate.
		return f_43006_;
	}

	/**
	 * Identity hook that a subclass can override to alter or replace the round before it is aimed.
	 */
	public EntitySniperAmmo customArrow(EntitySniperAmmo arrow) {
		return arrow;
	}

	@Override
	public int m_6615_() {
		return 15;
	}

	/**
	 * The first ItemSniperAmmo stack wins, searching off hand, main hand, then slots from index 0;
	 * ItemStack.f_41583_ comes back when none match. The returned stack is the one shrunk after a
	 * shot.
	 */
	protected ItemStack findAmmo(Player player) {
		if (this.isSniperAmmo(player.m_21120_(InteractionHand.OFF_HAND))) {
			return player.m_21120_(InteractionHand.OFF_HAND);
		} else if (this.isSniperAmmo(player.m_21120_(InteractionHand.MAIN_HAND))) {
			return player.m_21120_(InteractionHand.MAIN_HAND);
		} else {
			for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
				ItemStack itemstack = player.m_150109_().m_8020_(i);
				if (this.isSniperAmmo(itemstack)) {
					return itemstack;
				}
			}

			return ItemStack.f_41583_;
		}
	}

	protected boolean isSniperAmmo(ItemStack stack) {
		return stack.m_41720_() instanceof ItemSniperAmmo;
	}

	/**
	 * Returning true tells Forge the swing is already handled, which skips its default processing.
	 */
	@Override
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return true;
	}

	@Override
	public void initializeClient(Consumer<IItemRenderProperties> consumer) {
	}

	/**
	 * Adds two fixed gold lines: the scoping hint and the ammo type.
	 */
	@Override
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
		tooltip.add(Component.m_130674_(ChatFormatting.GOLD + "Press 'Shift' for scoping."));
		tooltip.add(Component.m_130674_(ChatFormatting.GOLD + "Ammo Type:Sniper Rifle Ammo"));
	}
}
