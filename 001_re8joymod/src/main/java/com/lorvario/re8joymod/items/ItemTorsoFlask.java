/*
 * Defines a single-count item with two random behaviours. On a hit, one roll decides whether the
 * target or the attacker gets an effect. In m_7203_, a second roll picks one of several effect
 * sets for the player, unless level.f_46443_ is true.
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

public class ItemTorsoFlask extends Item{
	
	public ItemTorsoFlask() {
		super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
	}
	
	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		Random ran = new Random();
		// co runs from 0 to 9. Values 0 to 4 put f_19613_ on the target and 5 to 9 put f_19617_ on
		// the attacker, both with duration co*10 and amplifier 4. So co of 0 gives duration 0 and
		// co of 7 gives 70.
		int co = ran.nextInt(10);
		if(co < 5) {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (co*10), 4, true, true));
		} else {
			attacker.m_7292_(new MobEffectInstance(MobEffects.f_19617_, (co*10), 4));
		}
		return false;
	}
	
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand handIn) {
	    ItemStack itemstack = playerIn.m_21120_(handIn);
	    // Returns before any roll when level.f_46443_ is true, leaving the player unchanged on
	    // that side.
	    if (level.f_46443_) {
	    	return InteractionResultHolder.m_19090_(itemstack);
	    }
	    Random ran = new Random();
		int co = ran.nextInt(5);
	    // co runs from 0 to 4. A 1 gives f_19606_ only when the player's m_21223_ value is at most
	    // 10, and 2 and 3 give fixed effect sets. A 0, a 4, or a 1 above 10 all reach the last
	    // branch, which calls m_21219_ first and then adds f_19597_.
	    if(playerIn.m_21223_() <= 10f && co == 1){
			playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 1));
		} else if(co == 2){
			playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 160, 2));
			playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 1));
		} else if(co == 3){
			playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 3));
		} else {
			playerIn.m_21219_();
			playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
		}
	    return InteractionResultHolder.m_19090_(itemstack);
	}

}
