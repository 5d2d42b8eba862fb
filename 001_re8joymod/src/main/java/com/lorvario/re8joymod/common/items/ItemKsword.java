/*
 * A sword with an area hit. When the stack's item is ItemInit.HAGWAND, a hit damages living
 * non-player entities near the attacker in place of the usual hit handling; any other stack goes
 * to SwordItem.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.CustomItemTier;
import com.lorvario.re8joymod.init.ItemInit;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;

public class ItemKsword extends SwordItem {
	
	public float base_cd = 0;
	
    public ItemKsword(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties)
    {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }

    /**
     * Selects entities that are alive and not players.
     */
    private static final Predicate<Entity> KS_AREA = (collided) -> {
        return collided.func_70089_S() && !(collided instanceof PlayerEntity);
    };

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        if (stack.func_77973_b() == ItemInit.HAGWAND.get())
        {
        	// Searches the attacker's box grown by 6 on every side. The filter excludes only
        	// players and entities that fail func_70089_S, so the target is included, and so is a
        	// non-player attacker, which sits inside its own box.
        	for (LivingEntity livingentity : attacker.field_70170_p.func_175647_a(LivingEntity.class, attacker.func_174813_aQ().func_186662_g((double)6), KS_AREA))            {
        		// The sound plays once per entity found, at volume 3; when nothing matches,
        		// nothing plays.
        		attacker.func_184185_a(SoundEvents.field_187770_dm, 3F, 1F);
                // Each entity takes the value of CustomItemTier.TOOL_ZHIHU.func_200929_c(),
                // credited to the attacker.
                livingentity.func_70097_a(DamageSource.func_76358_a(attacker), CustomItemTier.TOOL_ZHIHU.func_200929_c());
        	}
            return true;
        }

        return super.func_77644_a(stack, target, attacker);

	}


}
