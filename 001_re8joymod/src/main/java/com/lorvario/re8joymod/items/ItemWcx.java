/*
 * Implements a charge-and-release weapon item that uses ItemRifleAmmo stacks and fires
 * EntityRifleAmmo projectiles. m_7203_ starts use when findAmmo locates ItemRifleAmmo or f_35937_
 * is set. m_5551_ then converts 500 minus timeCharged into power with getPowerForTime, builds and
 * launches the projectile on the server with particles and sound, and takes one round. It also
 * returns true from onEntitySwing for every swing and gives initializeClient's consumer nothing.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityRifleAmmo;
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

public class ItemWcx extends ProjectileWeaponItem implements Vanishable {
	
    /**
     * The default constructor sets Main.TUTORIAL_TAB and m_41487_(1); the other takes the caller's
     * properties as given.
     */
    public ItemWcx() {
        super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
    }

    public ItemWcx(Properties name) {
        super(name);
    }

    /**
     * Non-player entities do nothing. For example, timeCharged 495 gives charge 5, so f = 0.25 and
     * power = (0.0625 + 0.5) / 3 = 0.1875. That passes the cutoff and is launched with a factor of
     * 5.625.
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeCharged) {
        if (entity instanceof Player) {
            Player player = (Player)entity;
            // Either f_35937_ or Enchantments.f_44952_ at level 1 or more lets a shot fire with no
            // ItemRifleAmmo found.
            boolean ignoreAmmo = player.m_150110_().f_35937_ || EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) > 0;
            ItemStack ammoStack = this.findAmmo(player);

            int charge =this. m_8105_(stack) -timeCharged;
            // Forge may rewrite the charge here, and a negative value cancels the whole shot.
            charge = ForgeEventFactory.onArrowLoose(stack, level, player, charge, !ammoStack.m_41619_() || ignoreAmmo);
            if (charge < 0) return;

            if (!ammoStack.m_41619_() || ignoreAmmo) {
                // This fresh f_42412_ stack is created rather than read from the inventory and is
                // used only for the no-ammo path.
                if (ammoStack.m_41619_()) {
                    ammoStack = new ItemStack(Items.f_42412_.m_5456_());
                }
                float power = getPowerForTime(charge);
                // Power under 0.1 ends the shot with no sound or ammo use; 3 ticks, giving 0.1075,
                // is the shortest charge that passes.
                if (!(power < 0.1D)) {
                    // The round is kept when f_35937_ is set or the ItemRifleAmmo's isInfinite
                    // accepts it; the created f_42412_ stack is never an ItemRifleAmmo.
                    boolean flag1 = player.m_150110_().f_35937_ || (ammoStack.m_41720_() instanceof ItemRifleAmmo && ((ItemRifleAmmo)ammoStack.m_41720_()).isInfinite(ammoStack, stack, player));

                    if (!level.f_46443_) {
                    	// Any other ammo item falls back to the registered ItemInit.RIFLEAMMO,
                    	// which the cast requires to be an ItemRifleAmmo.
                    	ItemRifleAmmo arrowItem = (ItemRifleAmmo)(ammoStack.m_41720_() instanceof ItemRifleAmmo ? ammoStack.m_41720_() : ItemInit.RIFLEAMMO.get());
                    	EntityRifleAmmo arrowEntity = arrowItem.createArrow(level, ammoStack, player);
                        arrowEntity = customArrow(arrowEntity);
                        // The velocity factor scales linearly with power, up to 30 at full charge.
                        arrowEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.2F, power * 30F, 0.75F);
                        
                		arrowEntity.f_19853_.m_7106_(ParticleTypes.f_123744_, arrowEntity.m_20185_(), arrowEntity.m_20186_(), arrowEntity.m_20189_(), arrowEntity.m_20182_().f_82479_, arrowEntity.m_20182_().f_82480_, arrowEntity.m_20182_().f_82481_);				
                		// SoundInit.REFILEFIRE serves both the entity-side sound and the level
                		// sound below.
                		arrowEntity.m_5496_(SoundInit.REFILEFIRE.get(), 4.5F, 4.5F);
                        
                        // With Enchantments.f_44990_ on the weapon, m_20254_(100) is applied
                        // before the projectile enters the level.
                        if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack) > 0) {
                            arrowEntity.m_20254_(100);
                        }

                        // m_41622_ is called with 1 for each server-side shot, and its callback
                        // hands the player's m_7655_() hand to m_21190_.
                        stack.m_41622_(1, player, (user) -> {
                            user.m_21190_(player.m_7655_());
                        });
                        
                		arrowEntity.f_19853_.m_7106_(ParticleTypes.f_123744_, arrowEntity.m_20185_(), arrowEntity.m_20186_(), arrowEntity.m_20189_(), -0.2d * arrowEntity.m_20182_().f_82479_, 0.08d, -0.2d * arrowEntity.m_20182_().f_82481_);

                        level.m_7967_(arrowEntity);
                    }
                    // This runs on client and server alike. At power 1 the last float ranges from
                    // about 3.71 to 4.25.
                    level.m_6263_((Player)null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundInit.REFILEFIRE.get(), SoundSource.PLAYERS, 4.5F, 4.5F / (player.m_21187_().nextFloat() * 0.2F + 1.2F) + power * 0.5F);
                    // One round is consumed unless flag1 or f_35937_ holds, and an emptied stack
                    // is passed to m_36057_.
                    if (!flag1 && !player.m_150110_().f_35937_) {
                        ammoStack.m_41774_(1);
                        if (ammoStack.m_41619_()) {
                            player.m_150109_().m_36057_(ammoStack);
                        }
                    }
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                }
            }
        }
        
    }

    /**
     * Forge's nock result, when non-null, replaces the default decision. Otherwise m_6672_ runs
     * only with ammo present or with f_35937_ set.
     */
    @Override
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
     * Uses the same curve as ItemM1897: f = ticks / 20, then (f*f + 2f) / 3, capped at 1. For
     * example, 15 ticks give f = 0.75 and power 0.6875.
     */
    public static float getPowerForTime(int ticks) {
        float f = (float)ticks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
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
        return f_43006_;
    }
    
    /**
     * Applied between createArrow and launch; this version returns the projectile untouched so an
     * override can change it.
     */
    public EntityRifleAmmo customArrow(EntityRifleAmmo arrow) {
        return arrow;
    }
    
    @Override
    public int m_6615_() {
        return 15;
    }

    // Looks in the off hand, then the main hand, then the whole inventory.
    protected ItemStack findAmmo(Player player) {
        // Hands are checked before the inventory loop, and the lowest matching index wins there.
        // When nothing matches, the empty stack is returned, which m_7203_ treats as no ammo.
        if (this.isRifleAmmo(player.m_21120_(InteractionHand.OFF_HAND))) {
            return player.m_21120_(InteractionHand.OFF_HAND);
        } else if (this.isRifleAmmo(player.m_21120_(InteractionHand.MAIN_HAND))) {
            return player.m_21120_(InteractionHand.MAIN_HAND);
        } else {
            for(int i = 0; i < player.m_150109_().m_6643_(); ++i) {
                ItemStack itemstack = player.m_150109_().m_8020_(i);
                if (this.isRifleAmmo(itemstack)) {
                    return itemstack;
                }
            }
            return ItemStack.f_41583_;
        }
    }

    /**
     * Checks only the item type, so ItemRifleAmmo subclasses match and the stack count is ignored.
     */
    protected boolean isRifleAmmo(ItemStack stack) {
    	return stack.m_41720_() instanceof ItemRifleAmmo;
    }
    
    /**
     * Returns true for every stack and entity, whatever is being swung.
     */
    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        return true;
    }
    
    /**
     * The consumer is never called, so this item supplies no custom render properties.
     */
    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
    }

	/**
	 * Adds three fixed gold lines for every stack, whatever the level or flag.
	 */
	@Override
	public void m_7373_(ItemStack stack,  @Nullable Level worldIn,  List<Component> tooltip,  TooltipFlag flagIn) {
		tooltip.add(Component.m_130674_((ChatFormatting.GOLD + "Press 'F' to offhand for scoping.")));
		tooltip.add(Component.m_130674_((ChatFormatting.GOLD + "Ammo Type:Rifle Rifle Ammo")));
		tooltip.add(Component.m_130674_((ChatFormatting.GOLD + "Press 'Shift' to auto fire")));
	}
}
