/*
 * Defines a crossbow variant that keeps a shot counter on the item instance. The counter is shared
 * by every stack of this item. The inventory tick moves the counter back up toward
 * shootingCooldown, and the tooltip shows fixed gold-coloured text.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.init.ItemInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemCrossbow2 extends ItemCrossbow1
{
    public int shootingCooldown = 20;
    /**
     * time starts equal to shootingCooldown (20), so the tick below only counts after other code
     * lowers it.
     */
    public int time = shootingCooldown;

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // The counter only advances when level.f_46443_ is false.
        if (!level.f_46443_)
        {
            // The counter only rises for the ZGUN item held by a player, one step per call. For
            // example, after a reset to 0 it takes 20 calls to reach 20 again.
            if (stack.m_41720_() == ItemInit.ZGUN.get() && entity instanceof Player && ((ItemCrossbow2)stack.m_41720_()).time < shootingCooldown)
            {
                time++;
            }
        }
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // These strings are built as literal text, not translation keys, so they show the same in
        // every language.
        tooltip.add(Component.m_130674_(ChatFormatting.GOLD + "Press 'V' to fire."));
        tooltip.add(Component.m_130674_(ChatFormatting.GOLD + "Ammo Type:BOW Shoot"));
    }
}
