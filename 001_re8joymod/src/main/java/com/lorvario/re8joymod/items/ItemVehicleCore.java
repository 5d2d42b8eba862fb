/*
 * Defines a pickaxe-based item whose m_7203_ creates an EntityHeisencar of the HEISENCAR type at
 * the player's position and adds it to the player's level. Unless f_35937_ is set on the player's
 * m_150110_ data, it then calls m_41774_(10000) on the held stack and passes the stack to m_36057_
 * on the inventory when it reports empty.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityHeisencar;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemVehicleCore extends PickaxeItem {
	
	public ItemVehicleCore(Tier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
	    super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
	
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		EntityHeisencar e = new EntityHeisencar((EntityInit.HEISENCAR.get()), player.f_19853_);
		// Only the three coordinates from m_20182_ are copied; no rotation is set here.
		e.m_6034_(player.m_20182_().f_82479_, player.m_20182_().f_82480_, player.m_20182_().f_82481_);
		
	    player.f_19853_.m_7967_(e);
	    if (!player.m_150110_().f_35937_) {
		    itemstack.m_41774_(10000);
		    if (itemstack.m_41619_()) {
		        player.m_150109_().m_36057_(itemstack);
		    }
	    }
	
		// Returns the stack through m_19090_ whichever branch ran.
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
