/*
 * Implements a charge-and-release weapon item that uses ItemM1897B stacks as ammo and fires
 * EntityM1897B projectiles. m_7203_ starts use only when findAmmo finds such a stack or the
 * player's f_35937_ ability flag is set. On release, m_5551_ turns m_8105_ minus timeCharged into
 * power through getPowerForTime, then builds and launches the projectile on the server, plays
 * sound and takes one round. Forge arrow events can change or cancel the outcome at both entry
 * points.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityM1897B;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemM1897 extends ProjectileWeaponItem implements Vanishable {
	
    /**
     * The no-argument constructor fixes the properties to Main.TUTORIAL_TAB and m_41487_(1); the
     * second passes caller-supplied properties through unchanged.
     */
    public ItemM1897() {
        super(new Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
    }

    public ItemM1897(Item.Properties name) {
        super(name);
    }

    /**
     * Only players can fire; any other LivingEntity makes this a no-op. Because m_8105_ returns
     * 500, a timeCharged of 490 gives charge 10 and a power of about 0.42.
     */
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeCharged) {
        if (entity instanceof Player) {
            Player player = (Player)entity;
            // Ammo becomes optional when f_35937_ is set or the weapon carries
            // Enchantments.f_44952_ at level 1 or higher.
            boolean ignoreAmmo = player.m_150110_().f_35937_ || EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) > 0;
            ItemStack ammoStack = this.findAmmo(player);
            int charge =this. m_8105_(stack) -timeCharged;
            // Forge listeners may rewrite the charge, and a negative result ends the method before
            // any spawn, sound or ammo use.
            charge = ForgeEventFactory.onArrowLoose(stack, level, player, charge, !ammoStack.m_41619_() || ignoreAmmo);
            if (charge < 0) return;

            if (!ammoStack.m_41619_() || ignoreAmmo) {
                // In the no-ammo case a fresh Items.f_42412_ stack is created, so later code
                // always has a non-empty stack to pass on.
                if (ammoStack.m_41619_()) {
                    ammoStack = new ItemStack(Items.f_42412_.m_5456_());
                }

                float power = getPowerForTime(charge);
                // Power under 0.1 aborts silently. With getPowerForTime this needs a charge of at
                // least 3 ticks: 3 gives 0.1075 and 2 gives 0.07.
                if (!((double)power < 0.1D)) {
                    // The round is kept when f_35937_ is set or the ammo's own isInfinite accepts
                    // this ammo, weapon and player.
                    boolean flag1 = player.m_150110_().f_35937_ || (ammoStack.m_41720_() instanceof ItemM1897B && ((ItemM1897B)ammoStack.m_41720_()).isInfinite(ammoStack, stack, player));

                    // Entity creation, damage and spawning run only when level.f_46443_ is false,
                    // while the sound call below runs on both sides.
                    if (!level.f_46443_) {
                    	// Ammo that is not an ItemM1897B, such as the created f_42412_ stack, is
                    	// built by the registered ItemInit.M1897B item instead. The cast requires
                    	// that item to be an ItemM1897B.
                    	ItemM1897B arrowItem = (ItemM1897B)(ammoStack.m_41720_() instanceof ItemM1897B ? ammoStack.m_41720_() : ItemInit.M1897B.get());
                    	EntityM1897B arrowEntity = arrowItem.createArrow(level, ammoStack, player);
                        arrowEntity = customArrow(arrowEntity);
                        // The velocity factor is power * 30F, so full power passes 30 and power
                        // 0.42 passes about 12.6.
                        arrowEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.2F, power * 30F, 0.75F);
                        
                		arrowEntity.f_19853_.m_7106_(ParticleTypes.f_123744_, arrowEntity.m_20185_(), arrowEntity.m_20186_(), arrowEntity.m_20189_(), arrowEntity.m_20182_().f_82479_, arrowEntity.m_20182_().f_82480_, arrowEntity.m_20182_().f_82481_);
                		arrowEntity.m_5496_(SoundInit.GM79PRO.get(), 4.5F, 4.5F);
                        
                        if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack) > 0) {
                            arrowEntity.m_20254_(100);
                        }

                        stack.m_41622_(1, player, (user) -> {
                            user.m_21190_(player.m_7655_());
                        });
                        
                		// This second burst scales the first and third components of m_20182_() by
                		// -0.2 and fixes the middle argument at 0.08.
                		arrowEntity.f_19853_.m_7106_(ParticleTypes.f_123744_, arrowEntity.m_20185_(), arrowEntity.m_20186_(), arrowEntity.m_20189_(), -0.2d * arrowEntity.m_20182_().f_82479_, 0.08d, -0.2d * arrowEntity.m_20182_().f_82481_);

                        level.m_7967_(arrowEntity);
                    }

                    // The last float is 4.5 / (r * 0.2 + 1.2) + power * 0.5, with r from nextFloat
                    // in [0, 1). That gives about 3.21 to 3.75, plus up to 0.5 at full power.
                    level.m_6263_((Player)null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundInit.GM79PRO.get(), SoundSource.PLAYERS, 4.5F, 4.5F / (player.m_21187_().nextFloat() * 0.2F + 1.2F) + power * 0.5F);

                    // When neither flag1 nor f_35937_ holds, one round is taken, and a stack
                    // emptied by that is passed to the inventory's m_36057_.
                    if (!flag1 && !player.m_150110_().f_35937_) {
                        ammoStack.m_41774_(1);
                        if (ammoStack.m_41619_()) {
                            player.m_150109_().m_36057_(ammoStack);
                        }
                    }
                    // The stat is recorded once for each shot that passed the power check, whether
                    // or not ammo was consumed.
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                }
            }
        }
        
    }

    /**
     * A non-null result from Forge's nock event is returned as-is and skips both checks below.
     * Otherwise use begins only with ammo or with f_35937_ set.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player palyerIn, InteractionHand handIn) {
        ItemStack itemstack = palyerIn.m_21120_(handIn);
        boolean flag = !this.findAmmo(palyerIn).m_41619_();
        InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, level, palyerIn, handIn, flag);
        if (ret != null) return ret;

        if (!palyerIn.m_150110_().f_35937_ && !flag) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else {
            palyerIn.m_6672_(handIn);
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }

    /**
     * Computes f = ticks / 20, then (f*f + 2f) / 3, capped at 1. So 10 ticks give 0.4167 and 20
     * ticks give exactly 1.0; longer charges stay at 1, and 0 ticks give 0.
     */
    public static float getPowerForTime(int ticks) {
        float f = (float)ticks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }

        return f;
    }

    /**
     * The value is 500 for every stack, and m_5551_ subtracts timeCharged from it to get the
     * charge.
     */
    public int m_8105_(ItemStack stack) {
    	return 500;
    }

    public Predicate<ItemStack> m_6437_() {
        return f_43006_;
    }
    
    /**
     * This hook runs right after createArrow and before launch. Returning the argument leaves the
     * projectile unchanged, so an override can adjust or replace the entity.
     */
    public EntityM1897B customArrow(EntityM1897B arrow) {
        return arrow;
    }
    
    public int m_6615_() {
        return 15;
    }

    // Looks in the off hand, then the main hand, then the whole inventory.
    protected ItemStack findAmmo(Player player) {
        // The first match wins, so lower inventory indices take priority. The empty stack returned
        // when nothing matches is what m_7203_ and m_5551_ read as no ammo.
        if (this.isM1897B(player.m_21120_(InteractionHand.OFF_HAND))) {
            return player.m_21120_(InteractionHand.OFF_HAND);
        } else if (this.isM1897B(player.m_21120_(InteractionHand.MAIN_HAND))) {
            return player.m_21120_(InteractionHand.MAIN_HAND);
        } else {
            for(int i = 0; i < player.m_150109_().m_6643_(); ++i) {
                ItemStack itemstack = player.m_150109_().m_8020_(i);
                if (this.isM1897B(itemstack)) {
                    return itemstack;
                }
            }

            return ItemStack.f_41583_;
        }
    }

    /**
     * Any item that is an ItemM1897B or a subclass of it counts; the stack count is not checked.
     */
    protected boolean isM1897B(ItemStack stack) {
    	return stack.m_41720_() instanceof ItemM1897B;
    }
    
	/**
	 * Adds the same two gold lines for every stack, whatever the level or flag.
	 */
	@Override
	public void m_7373_(ItemStack stack,  @Nullable Level worldIn,  List<Component> tooltip,  TooltipFlag flagIn) {
		tooltip.add(Component.m_130674_((ChatFormatting.GOLD + "Press 'F' to offhand for scoping.")));
		tooltip.add(Component.m_130674_((ChatFormatting.GOLD + "Ammo Type:Shotgun Bullet")));
	}
}
