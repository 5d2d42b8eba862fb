/*
 * A sword-based item that builds a per-stack charge by hitting and spends it on a forward move.
 * Each hit applies effects and raises the float "HagWandCharge" in the stack's tag by 1, up to 5.
 * Using the item at exactly 5 moves the player and, on the server, resets the charge to 0.
 * func_77636_d reads the same tag, and the tooltip adds entries from StoredEnchantments.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.init.ItemInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * base_cd lives on the Item instance; the charge itself is stored per stack in the stack's tag
 * under "HagWandCharge".
 */
public class ItemHagWand extends ItemSword {
	
	public float base_cd = 0;
	
    public ItemHagWand(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties)
    {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }
	/**
	 * Effects and charge apply only when this stack's item is ItemInit.HAGWAND; any other stack
	 * goes to the parent's handling. The target gets one effect for 200. The attacker gets two:
	 * one for 100, and one for 200 at amplifier 1.
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.func_77973_b() == ItemInit.HAGWAND.get())
        {
            target.func_195064_c(new EffectInstance(Effects.field_82731_v, 200, 0, false, false));
            attacker.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 0, true, true));
            attacker.func_195064_c(new EffectInstance(Effects.field_76441_p, 200, 1, false, true));
            // Creates the tag if it is absent. A missing charge key reads as 0, so the first hit
            // stores 1.
            CompoundNBT chargeTag = stack.func_196082_o();
            // Checking before incrementing caps the charge at 5, so further hits leave it at 5.
            // Because the charge only moves in whole steps, the == 5 tests elsewhere compare
            // exactly.
            if(chargeTag.func_74760_g("HagWandCharge") < 5) {
            	chargeTag.func_74776_a("HagWandCharge", chargeTag.func_74760_g("HagWandCharge") + 1);
            }
            return true;
        }

        return super.func_77644_a(stack, target, attacker);
	}
	/**
	 * Acts only when the stack already has a tag and its charge is exactly 5; otherwise it just
	 * returns the stack. The move and the reset happen on the server only, while the stat is
	 * awarded on both sides.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		if(itemstack.func_77942_o() && itemstack.func_77978_p().func_74760_g("HagWandCharge") == 5) {
	    	if(!worldIn.field_72995_K) {
				Vector3d Vector3dd1 = playerIn.func_70040_Z();
	    		if (Vector3dd1!=null) {
	    			// Adds 7.5 times the look vector's x and z but only 1 times its y, so the
	    			// vertical shift is at most 1. Example: from (10, 64, 10) looking straight
	    			// along +z, the player lands at (10, 64, 17.5).
	    			playerIn.func_225653_b_(playerIn.func_213303_ch().field_72450_a+Vector3dd1.field_72450_a*7.5D, playerIn.func_213303_ch().field_72448_b+Vector3dd1.field_72448_b, playerIn.func_213303_ch().field_72449_c+Vector3dd1.field_72449_c*7.5D);
	    		}
	    		itemstack.func_196082_o().func_74776_a("HagWandCharge", 0);
	    	}
	    	playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		}
	    // The result depends on worldIn.func_201670_d(), so client and server can return different
	    // results for the same stack.
	    return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}

	    /**
	     * True exactly when a use would move the player: the tag is present and the charge is 5.
	     */
	    @Override
	    public boolean func_77636_d(ItemStack stack) {
	        return stack.func_77942_o() && stack.func_77978_p().func_74760_g("HagWandCharge") == 5;
	    }

	    @Override
	    @OnlyIn(Dist.CLIENT)
	    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	        // Adds the parent's lines first, then the lines built from the list that
	        // getEnchantments returns.
	        super.func_77624_a(stack, world, tooltip, flag);
	        ItemStack.func_222120_a(tooltip, getEnchantments(stack));
	    }

	    /**
	     * Returns the list stored under "StoredEnchantments", or a new empty ListNBT when the
	     * stack has no tag at all.
	     */
	    public static ListNBT getEnchantments(ItemStack stack) {
	        CompoundNBT compoundnbt = stack.func_77978_p();
	        return compoundnbt != null ? compoundnbt.func_150295_c("StoredEnchantments", 10) : new ListNBT();
	    }

}
