/*
 * Defines a pickaxe-based item that spawns an EntityHeli at the user's position each time it is
 * used. The stack is consumed unless the player's m_150110_().f_35937_ flag is set.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityHeli;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemHeli extends PickaxeItem
{
	public ItemHeli(Tier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
	
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack gun = player.m_21120_(hand);
       
        // A new entity is created and added on every use. There is no cooldown or count limit.
        EntityHeli heli_gun = new EntityHeli(EntityInit.HELI.get(), player.m_9236_());
        heli_gun.m_6034_(player.m_20182_().f_82479_, player.m_20182_().f_82480_, player.m_20182_().f_82481_);
        player.m_9236_().m_7967_(heli_gun);
        if (!((Player) player).m_150110_().f_35937_) 
        {
        	// the spawn item is used up
        	gun.m_41774_(10000);
			// Once the stack is empty, it is passed to the inventory's m_36057_.
			if (gun.m_41619_()) {
				((Player) player).m_150109_().m_36057_(gun);
			}
		}
        return InteractionResultHolder.m_19090_(gun);
    }
}
