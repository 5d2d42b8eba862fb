/*
 * A throwable item stacking to 64. Using it plays a sound, spawns a DetonatorEntity carrying the
 * held stack on the server only, counts a use stat and removes one item unless the player's
 * m_150110_().f_35937_ flag is set.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.DetonatorEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class DetonatorItem extends Item {
    public DetonatorItem(final Properties properties) {
        super(properties);
    }

    public DetonatorItem(){

        // Main.TUTORIAL_TAB is read when this runs, so the item must be constructed after Main has
        // stored the tab.
        super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(64));

    }

    public boolean isInfinite(final ItemStack stack, final ItemStack bow, final Player player) {
        final int enchant = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow);
        // Both conditions must hold: the bow stack has a level above 0 of Enchantments.f_44952_,
        // and the class is exactly DetonatorItem, so subclasses never count.
        return enchant > 0 && this.getClass() == DetonatorItem.class;
}
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(final Level level, final Player player, final InteractionHand hand) {
        final ItemStack itemstack = player.m_21120_(hand);
        // The pitch is 0.4 divided by a value between 0.8 and 1.2, so it ranges from about 0.33 to
        // 0.5.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5f, 0.4f / (level.m_213780_().m_188501_() * 0.4f + 0.8f));
        // Only the server creates the bomb. The sound, the stat and the stack shrink still run on
        // both sides.
        if (!level.f_46443_) {
            final DetonatorEntity bomb = new DetonatorEntity(level, player);
            // The held stack is given to the bomb before this method shrinks it.
            bomb.m_37446_(itemstack);
            bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 1.5f, 1.0f);
            level.m_7967_(bomb);
        }
        player.m_36246_(Stats.f_12982_.m_12902_((Item)this));
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
