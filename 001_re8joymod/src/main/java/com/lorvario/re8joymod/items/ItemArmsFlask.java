/*
 * Single-stack flask item that applies random effects in two cases. In m_7579_ it rolls 0 to 9 and
 * checks the attacker's m_21223_ value. It then puts one effect on the target or the attacker,
 * lasting roll times ten ticks. In m_7203_ it returns at once when level.f_46443_ is true.
 * Otherwise it rolls 0 to 4 to pick an effect set for the player, and it hands back the stack it
 * was given.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;

import java.util.Random;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemArmsFlask extends Item {
    public ItemArmsFlask() {
        super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
    }
    @SuppressWarnings("deprecation")
    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        Random ran = new Random();
        // co is 0 to 9, so durations run 0 to 90 ticks, and a roll of 0 yields a zero-length
        // effect.
        int co = ran.nextInt(10);
        // Below 10.0 only the target is affected; at 10.0 or more the attacker gets one of two
        // effects instead.
        if (attacker.m_21223_() < 10.0F) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19604_,co * 10, 4, true, true));
        }
        else {
            // Only rolls 8 and 9 (20%) take this branch; rolls 0 to 7 go to the else.
            if (co > 7) {
                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19598_,co * 10, 1));
            }
            else {
                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19616_, co * 10, 1));
            }
        }
        // Returns false whichever branch ran.
        return false;
    }
    @SuppressWarnings("deprecation")
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand hand) {
        ItemStack itemstack = playerIn.m_21120_(hand);
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(itemstack);
        }
        Random ran = new Random();
        int co = ran.nextInt(5);
        // The health check gates only roll 1. With m_21223_ above 10.0, roll 1 falls through to
        // the final else, like rolls 0 and 4.
        if (playerIn.m_21223_() <= 10.0f && co == 1) {
            playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 4));
        }

        else if (co == 2) {
            playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 2));
            playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 400, 1));

        }
        else if (co == 3) {
            playerIn.m_21219_();
            playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 2));
        }
        else {
            // 2400 ticks at amplifier 1, reached by rolls 0 and 4, or roll 1 when health is above
            // 10.0.
            playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 2400, 1));
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }



}
