/*
 * Overrides only the release step of ItemF2 so that it fires EntitySniperAmmo shots and uses
 * ItemSniperAmmo stacks as ammo. It follows the same charge, power, spawn, sound and ammo-use
 * sequence as the other weapons here, relying on findAmmo, m_8105_, getPowerForTime and
 * customArrow from ItemF2. After each shot it also calls m_41524_ with this item and 20 on the
 * player's m_36335_().
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntitySniperAmmo;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemSA110 extends ItemF2 {

    /**
     * Only a Player fires. Use start and every other behavior stay as ItemF2 defines them, and the
     * charge is ItemF2's m_8105_ for this stack minus timeCharged.
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeCharged) {
        if (entity instanceof Player) {
            Player player = (Player)entity;
            boolean ignoreAmmo = player.m_150110_().f_35937_ || EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) > 0;
            ItemStack ammoStack = this.findAmmo(player);

            int charge =this. m_8105_(stack) -timeCharged;
            // A negative charge from Forge's loose event returns before the power check, spawn or
            // ammo use.
            charge = ForgeEventFactory.onArrowLoose(stack, level, player, charge, !ammoStack.m_41619_() || ignoreAmmo);
            if (charge < 0) return;

            if (!ammoStack.m_41619_() || ignoreAmmo) {
                if (ammoStack.m_41619_()) {
                    ammoStack = new ItemStack(Items.f_42412_.m_5456_());
                }

                float power = getPowerForTime(charge);
                if (!((double)power < 0.1D)) {
                    // A round is spared when f_35937_ is set or an ItemSniperAmmo reports
                    // isInfinite for this ammo, weapon and player.
                    boolean flag1 = player.m_150110_().f_35937_ || (ammoStack.m_41720_() instanceof ItemSniperAmmo && ((ItemSniperAmmo)ammoStack.m_41720_()).isInfinite(ammoStack, stack, player));

                    if (!level.f_46443_) {
                    	// Ammo that is not an ItemSniperAmmo, including the created f_42412_
                    	// stack, is built by the registered ItemInit.SNIPERAMMO item, which the
                    	// cast requires to be an ItemSniperAmmo.
                    	ItemSniperAmmo arrowItem = (ItemSniperAmmo)(ammoStack.m_41720_() instanceof ItemSniperAmmo ? ammoStack.m_41720_() : ItemInit.SNIPERAMMO.get());
                    	EntitySniperAmmo arrowEntity = arrowItem.createArrow(level, ammoStack, player);
                        arrowEntity = customArrow(arrowEntity);
                        arrowEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.2F, power * 30F, 0.75F);
                        
                		arrowEntity.f_19853_.m_7106_(ParticleTypes.f_123744_, arrowEntity.m_20185_(), arrowEntity.m_20186_(), arrowEntity.m_20189_(), arrowEntity.m_20182_().f_82479_, arrowEntity.m_20182_().f_82480_, arrowEntity.m_20182_().f_82481_);				
                		// SoundInit.R2FIRE is played on the entity with both floats at 4.5. The
                		// level call below plays it again on both sides at the player's m_20185_,
                		// m_20186_ and m_20189_ values.
                		arrowEntity.m_5496_(SoundInit.R2FIRE.get(), 4.5F, 4.5F);
                        
                        if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack) > 0) {
                            arrowEntity.m_20254_(100);
                        }

                        stack.m_41622_(1, player, (user) -> {
                            user.m_21190_(player.m_7655_());
                        });
                        
                		arrowEntity.f_19853_.m_7106_(ParticleTypes.f_123744_, arrowEntity.m_20185_(), arrowEntity.m_20186_(), arrowEntity.m_20189_(), -0.2d * arrowEntity.m_20182_().f_82479_, 0.08d, -0.2d * arrowEntity.m_20182_().f_82481_);

                        level.m_7967_(arrowEntity);
                    }

                    level.m_6263_((Player)null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundInit.R2FIRE.get(), SoundSource.PLAYERS, 4.5F, 4.5F / (player.m_21187_().nextFloat() * 0.2F + 1.2F) + power * 0.5F);

                    // When neither flag1 nor f_35937_ holds, one round is taken, and an emptied
                    // stack goes to m_36057_.
                    if (!flag1 && !player.m_150110_().f_35937_) {
                        ammoStack.m_41774_(1);
                        if (ammoStack.m_41619_()) {
                            player.m_150109_().m_36057_(ammoStack);
                        }
                    }
                    // This call is made for every shot that passes the power check, on both sides,
                    // before the stat is recorded; the other weapons in this package lack it.
                    player.m_36335_().m_41524_(this, 20);
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                }
            }
        }
    }

}
