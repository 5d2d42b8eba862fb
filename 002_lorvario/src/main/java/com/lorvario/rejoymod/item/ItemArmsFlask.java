/*
 * A single-stack item whose left click on an entity and right click each roll a new random number
 * and apply a potion effect picked by that roll and the player's health. Left click puts the
 * effect on the struck entity when the player has under 10 health, and otherwise on the player.
 * Right click always aims at the player through effectPlayer, which adds an effect only on the
 * server and only when that effect is absent or nearly over.
 */
package com.lorvario.rejoymod.item;

import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemArmsFlask extends ItemBase {
    public ItemArmsFlask(String name, CreativeTabs tab) {
        super(name, tab);
        this.field_77777_bU = 1;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        Random random=new Random();
        // The roll, 0 to 9, also sets the duration in ticks: a roll of 8 gives 80 ticks, and a
        // roll of 0 gives a zero-length effect.
        int number = random.nextInt(10);
        if (player.func_110143_aJ()<10.0F){
            if (entity instanceof EntityLivingBase) {
                ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MobEffects.field_76431_k, number*10, 4));
            }
        }else if (number>7){
            player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, number*10, 1));
        }else {
            player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, number*10, 1));
        }
        // Returning false lets the normal attack go ahead after the effect is applied.
        return false;
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        Random random=new Random();
        // The roll is 0 to 4. Rolls 0 and 4, and a roll of 1 while health is outside 0.1 to 10
        // (for example 15), all end in the final else branch.
        int number = random.nextInt(5);
        if (playerIn.func_110143_aJ()<=10.0F&&playerIn.func_110143_aJ()>0.1F&&number==1){
            this.effectPlayer(playerIn, MobEffects.field_76444_x, 600, 4);
        } else if (number==2) {
            this.effectPlayer(playerIn, MobEffects.field_76426_n, 300, 2);
            this.effectPlayer(playerIn, MobEffects.field_76439_r, 1200, 0);
        }else if (number==3) {
            this.effectPlayer(playerIn, MobEffects.field_76431_k, 200, 2);
        }else {
            this.effectPlayer(playerIn, MobEffects.field_76427_o, 2400, 1);
        }
        // The use statistic goes up on every right click, even when effectPlayer added nothing.
        playerIn.func_71029_a(StatList.func_188057_b(this));
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    private void effectPlayer(EntityPlayer worldIn, Potion effect, int time, int level) {
        // The client side is skipped so only the server adds the effect. An effect that still has
        // more than 1 tick left is kept, so quick repeat uses neither refresh nor stack it.
        if (!worldIn.field_70170_p.field_72995_K && (worldIn.func_70660_b(effect) == null||worldIn.func_70660_b(effect).func_76459_b()<=1)) {
            worldIn.func_70690_d(new PotionEffect(effect, time, level, false, true));
        }
    }

}
