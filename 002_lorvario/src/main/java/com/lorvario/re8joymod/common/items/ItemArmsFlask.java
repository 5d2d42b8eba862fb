/*
 * Item that applies randomly chosen effects in two places: when it hits a living entity, and
 * through func_77659_a for the holding player. Each handler makes a fresh Random and rolls a small
 * integer. On hit, that roll both picks the branch and scales the effect duration. On use, it only
 * picks the branch.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.events.RegistryEvents;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemArmsFlask extends Item{
	
	public ItemArmsFlask()
	{
		super(new Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(1));
	}
	
	

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    	
    	Random ran = new Random();
    	// co ranges from 0 to 9 and sets the duration to co * 10 ticks, so a roll of 0 gives 0 and
    	// a roll of 9 gives 90.
    	int co = ran.nextInt(10);
    	
    	// Below 10, only the target gets an effect, at amplifier 4. Otherwise the attacker gets
    	// one of two effects, and the first of these comes only on rolls 8 or 9, two chances in
    	// ten.
    	if(attacker.func_110143_aJ() < 10)
    	{
    		target.func_195064_c(new EffectInstance(Effects.field_76431_k, co * 10, 4, true, true));
    	}
    	else
    	{
    		if(co > 7)
        	{
        		attacker.func_195064_c(new EffectInstance(Effects.field_76422_e, co * 10, 1));
        	}
        	else
        	{
        		attacker.func_195064_c(new EffectInstance(Effects.field_180152_w, co * 10, 1));
        	}
    	}

        return false;
    }


	@Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // When world.field_72995_K is set, the held stack is returned before any roll, so no
        // effect is applied in that case.
        if (world.field_72995_K) {
            return ActionResult.func_226248_a_(itemstack);
        }
		
        Random ran = new Random();
    	int co = ran.nextInt(5);
    	
    	// co ranges from 0 to 4. The first branch needs both co == 1 and a value of at most 10, so
    	// co == 1 with a value of 15 falls through to the last branch, as do 0 and 4.
    	if(player.func_110143_aJ() <= 10 && co == 1)
    	{
    		player.func_195064_c(new EffectInstance(Effects.field_76444_x, 200, 4));
    	}
    	else if(co == 2)
    	{
    		player.func_195064_c(new EffectInstance(Effects.field_76426_n, 300, 2));
    		player.func_195064_c(new EffectInstance(Effects.field_205136_C, 400, 1));
    	}
    	else if(co == 3)
    	{
    		player.func_195061_cb();
    		player.func_195064_c(new EffectInstance(Effects.field_76431_k, 300, 2));
    	}
    	else
    	{
    		player.func_195064_c(new EffectInstance(Effects.field_76427_o, 2400, 1));
    	}
        return ActionResult.func_226248_a_(itemstack);
    }

}
