/*
 * Implements a charge-and-release projectile item that fires an EntityMoSpitter. Using it starts a
 * long hold when ammunition is found or the player's m_150110_().f_35937_ flag is set. Letting go
 * turns the held ticks into a launch power. findAmmo supplies the ammunition stack to both the
 * start and release paths. On release, the shot, its particles, durability loss and the second
 * effect are inside the f_46443_ check, while the sound, ammunition use and use statistic run
 * outside it. Forge arrow loose and nock events can cancel or replace the default behaviour.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityMoSpitter;
import com.lorvario.re8joymod.init.ItemInit;

import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemMoreauHead extends ProjectileWeaponItem implements Vanishable {

	/**
	 * Puts the item in Main.TUTORIAL_TAB and limits stacks to one.
	 */
	public ItemMoreauHead() {
		super((new Item.Properties()).m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
	}

	public ItemMoreauHead(Properties name) {
		super(name);
	}

	/**
	 * Held ticks are the fixed 600 use duration minus timeLeft, so releasing with 590 left gives
	 * 10 ticks. Only players are handled. flag lets a shot fire with no ammunition when the
	 * ability flag or the enchantment checked on this stack is present.
	 */
	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		if(entity instanceof Player) {
			Player player = (Player)entity;
			boolean flag = player.m_150110_().f_35937_ || EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) > 0;
			
			// Applied on every player release before any ammunition or power check, so it happens
			// even when no shot follows.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 200, 1, true, true));
			
			ItemStack ammo = findAmmo(player);

			int ticks = this.m_8105_(stack) - timeLeft;
			// Forge listeners may change the charge, and a negative result means the shot was
			// cancelled.
			ticks = ForgeEventFactory.onArrowLoose(stack, level, player, ticks, !ammo.m_41619_() || flag);
			if (ticks < 0) return;

			if (!ammo.m_41619_() || flag) {
				if (ammo.m_41619_()) {
					// With no ammunition but flag set, a fresh stack of the registered spitter
					// item is used so createArrow still has an ammunition stack to read.
					ammo = new ItemStack((ItemInit.MOSPITTER.get()).m_5456_());
				}
				float power = getPowerForTime(ticks);
				// Nothing fires below 0.1: 2 ticks gives power 0.07, while 3 ticks gives about
				// 0.11.
				if (power < 0.1D) return;
				// flag1 decides whether ammunition is spent. It is true with the ability flag, or
				// when the spitter item reports itself infinite for this weapon and player.
				boolean flag1 = player.m_150110_().f_35937_ || ammo.m_41720_() instanceof ItemMoSpitter && ((ItemMoSpitter)ammo.m_41720_()).isInfinite(ammo, stack, player);
				if (!level.f_46443_) {
					// The fallback cast to the registered spitter item covers an ammunition stack
					// whose item is not an ItemMoSpitter.
					ItemMoSpitter spitterItem = (ammo.m_41720_() instanceof ItemMoSpitter ? (ItemMoSpitter)ammo.m_41720_() : (ItemMoSpitter)(ItemInit.MOSPITTER.get()).m_5456_());
					EntityMoSpitter spitter = spitterItem.createArrow(level, ammo, player);
					// Subclasses can swap or adjust the projectile here before it is aimed.
					spitter = customArrow(spitter);
					// Aims along the player's pitch and yaw. Speed is power times 30, so a full
					// charge gives 30, with spread 0.75.
					spitter.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.2F, power * 30.0F, 0.75F);

					spitter.f_19853_.m_7106_(ParticleTypes.f_123795_, spitter.m_20185_(), spitter.m_20186_(),
					spitter.m_20189_(), spitter.m_20182_().f_82479_, spitter.m_20182_().f_82480_,
							spitter.m_20182_().f_82481_);
					spitter.m_5496_(SoundEvents.f_11687_, 2.5F, 2.5F);
					if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack) > 0) {
						spitter.m_20254_(100);
					}

					// Costs one durability; if the stack breaks, the break is reported for the
					// hand the player is using.
					stack.m_41622_(1, (LivingEntity)player, broken -> broken.m_21190_(player.m_7655_()));

					spitter.f_19853_.m_7106_(ParticleTypes.f_123772_, 
						spitter.m_20185_(), spitter.m_20186_(), 
						spitter.m_20189_(), spitter.m_20182_().f_82479_ * -0.2, 0.08, spitter.m_20182_().f_82481_ * -0.2);
					
					// The projectile joins the level only after its motion, fire and particles
					// have been set.
					level.m_7967_(spitter);
					player.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 60, 1, true, true));
				}

				// Pitch falls with the random value and rises with power; a random of 0 at full
				// power gives 1.4/1.2+0.5 ≈ 1.67.
				level.m_6263_((Player)null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.4F, 1.4F / (player.m_217043_().m_188501_() * 0.2F + 1.2F) + power * 0.5F);
				if (!flag1 && !player.m_150110_().f_35937_) {
					// Takes one item from the stack findAmmo returned, and an emptied stack is
					// removed from the inventory.
					ammo.m_41774_(1);
					if (ammo.m_41619_()) {
						player.m_150109_().m_36057_(ammo);
					}
				}

				player.m_36246_(Stats.f_12982_.m_12902_(this));
			}
		}
	}

	/**
	 * A non-null Forge nock result overrides everything. Otherwise the hold begins only when
	 * ammunition exists or the ability flag is set, and it fails without either.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player palyerIn, InteractionHand handIn) {
		ItemStack itemstack = palyerIn.m_21120_(handIn);
		boolean flag = !findAmmo(palyerIn).m_41619_();
		InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, level, palyerIn, handIn, flag);
	    if (ret != null) return ret;

	    if (!palyerIn.m_150110_().f_35937_ && !flag) {
	        return InteractionResultHolder.m_19100_(itemstack);
	    }
	    else {
	   		palyerIn.m_6672_(handIn);
	   		return InteractionResultHolder.m_19096_(itemstack);
	    }
	}

	/**
	 * Converts held ticks to power in [0,1]: 10 ticks gives f=0.5 and (0.25+1)/3 ≈ 0.42, and 20 or
	 * more ticks clamp to 1.
	 */
	public static float getPowerForTime(int p_185059_0_) {
		float f = (float)p_185059_0_ / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		if (f > 1.0F) {
			f = 1.0F;
		}
		return f;
	}

	/**
	 * Release-time charge is measured as this duration minus the remaining ticks.
	 */
	@Override
	public int m_8105_(ItemStack stack) {
		return 600;
	}

	@Override
    public Predicate<ItemStack> m_6437_() {
        return f_43006_;
    }
	
	/**
	 * Returns the projectile unchanged and exists so a subclass can override it.
	 */
	public EntityMoSpitter customArrow(EntityMoSpitter arrow) {
		return arrow;
	}

	public int m_6615_() {
	    return 11;
	}

	  /**
	   * Checks the off hand first, then the main hand, then inventory slots in index order, and
	   * returns the first ItemMoSpitter stack found.
	   */
	  protected ItemStack findAmmo(Player player) {
		if (isMoSpitter(player.m_21120_(InteractionHand.OFF_HAND))) {
		    return player.m_21120_(InteractionHand.OFF_HAND);
		} else if (isMoSpitter(player.m_21120_(InteractionHand.MAIN_HAND))) {
		    return player.m_21120_(InteractionHand.MAIN_HAND);
		} else {
		    for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack itemstack = player.m_150109_().m_8020_(i);
			if (isMoSpitter(itemstack)) {
			    return itemstack;
			}
		    }
		    // No match yields the empty stack, which callers test with m_41619_.
		    return ItemStack.f_41583_;
		}
	    }

	    protected boolean isMoSpitter(ItemStack stack) {
		return stack.m_41720_() instanceof ItemMoSpitter;
	    }
	

}
