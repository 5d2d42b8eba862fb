/*
 * Provides a herb item that, when used, applies Effects.field_76444_x for 3000 ticks at amplifier
 * 2 and takes one from the held stack.
 */
package com.lorvario.re8joymod.common.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemMixHerb extends ItemXiShouYe{
    @Override
    public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        playerIn.func_184598_c(handIn);
        // At the standard 20 ticks per second, 3000 ticks lasts 150 seconds.
        playerIn.func_195064_c(new EffectInstance(Effects.field_76444_x,3000,2,false,true));
        // Shrinking happens on every use, including for players with field_75098_d.
        itemstack.func_190918_g(1);
        return ActionResult.func_226249_b_(itemstack);
    }
}
