/*
 * A consumable, stacking to 16, that on right click raises the player, gives a potion effect and,
 * outside creative mode, uses up one item. The raise is done by repeatedly resetting the position,
 * and effectPlayer adds the effect only if it is absent or about to end.
 */
package com.lorvario.rejoymod.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFactoryG extends ItemBase {
    public ItemFactoryG(String name, CreativeTabs tab) {
        super(name, tab);
        this.field_77777_bU = 16;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        for(int i = 0; i < 500; i++) {
                // Each call starts from the y that the previous call already raised, so the steps
                // add up: 500 × 0.6 lifts the player 300 blocks.
                playerIn.func_70107_b(playerIn.field_70165_t, playerIn.field_70163_u+0.6, playerIn.field_70161_v);
        }
        this.effectPlayer(playerIn, MobEffects.field_76422_e, 200, 2);
        // Creative players keep the stack. Otherwise one item is taken, and a stack emptied by
        // that is deleted from the inventory.
        if (!playerIn.field_71075_bZ.field_75098_d) {
            itemstack.func_190918_g(1);
            if (itemstack.func_190926_b()) {
                playerIn.field_71071_by.func_184437_d(itemstack);
            }
        }
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    private void effectPlayer(EntityPlayer worldIn, Potion effect, int time, int level) {
        // Adds the effect only when it is absent or has 1 tick or less left. This version has no
        // client/server check, so it runs on whichever side calls it.
        if (worldIn.func_70660_b(effect) == null||worldIn.func_70660_b(effect).func_76459_b()<=1) {
            worldIn.func_70690_d(new PotionEffect(effect, time, level, false, true));
        }
    }
}
