/*
 * Keeps a tick counter on the item that counts up to a cooldown cap while a player carries the
 * item registered as ZGUN. It also replaces the inherited tooltip with its own two gold lines. The
 * counter only counts up here, so it stays at the cap until other code lowers it.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.init.ItemInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemCrossbow2 extends ItemCrossbow1{
    /**
     * These fields live on the item object, not on the ItemStack. Both start at 20, so time begins
     * already at the cap.
     */
    public int shootingCooldown = 20;
    public int time = 20;

    /**
     * Acts only server-side and only for a player holding the ZGUN item. It adds one per call
     * until time equals shootingCooldown; for example, from 0 it reaches 20 after 20 calls and
     * then stops.
     */
    public void func_77663_a(ItemStack stack, World level, Entity entity, int p_41405_, boolean p_41406_) {
        if (!level.field_72995_K && stack.func_77973_b() == ItemInit.ZGUN.get() && entity instanceof PlayerEntity) {
            if(((ItemCrossbow2) stack.func_77973_b()).time < shootingCooldown) {time++;}
        }
    }
    /**
     * Does not call super, so these two lines are the whole tooltip.
     */
    @Override
    public void func_77624_a(ItemStack p_77624_1_, @Nullable World p_77624_2_, List<ITextComponent> list, ITooltipFlag p_77624_4_) {
        list.add(ITextComponent.func_244388_a(TextFormatting.GOLD + "Press 'H' to fire."));
        list.add(ITextComponent.func_244388_a(TextFormatting.GOLD + "Ammo Type:BOW Shoot"));
    }
}
