/*
 * A sword that on every hit costs one durability point, puts a 200-tick effect on the target, and
 * gives the attacker two effects of 100 and 200 ticks, with no check on the target's type. Like
 * ToolFlypat, it joins ModItems.ITEMS when built and registers a single inventory model.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.IdlFramework;
import com.lorvario.rejoymod.util.IHasModel;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;

public class ToolHagWand extends ItemSword implements IHasModel
{
	public ToolHagWand(String name, CreativeTabs tab, Item.ToolMaterial material) {
		super(material);
		
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(tab);
		
		ModItems.ITEMS.add(this);
	}
	
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
		// Durability is taken before any effect is added, and the method returns true for every
		// hit.
		stack.func_77972_a(1, attacker);
		target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200,1,false, true));
		attacker.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100,1,false, true));
		attacker.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 200,1,false, true));	
        return true;
    }
	
	@Override
	public void registerModels() {
		IdlFramework.proxy.registerItemRenderer(this,0,"inventory");
	}
	
	
}
