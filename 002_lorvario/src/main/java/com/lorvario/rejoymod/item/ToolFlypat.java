/*
 * A sword that, on each hit, wears itself by one and gives the attacker a 60-tick effect. Against
 * EntityRE8Dimi, EntityBela, EntityCassandra or EntityDaniela it also adds an effect to the target
 * and a 20-tick, amplifier-8 effect to the attacker. It appends itself to ModItems.ITEMS when
 * constructed and registers its inventory model through IdlFramework.proxy.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.IdlFramework;
import com.lorvario.rejoymod.entity.EntityBela;
import com.lorvario.rejoymod.entity.EntityCassandra;
import com.lorvario.rejoymod.entity.EntityDaniela;
import com.lorvario.rejoymod.entity.EntityRE8Dimi;
import com.lorvario.rejoymod.util.IHasModel;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;

public class ToolFlypat extends ItemSword implements IHasModel
{
	/**
	 * Set once from the material as 3.0 plus func_78000_c. For example, a material value of 2.0
	 * gives 5.0.
	 */
	private final float attackDamage;
	public ToolFlypat(String name, CreativeTabs tab, Item.ToolMaterial material) {
		super(material);
		
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(tab);
		
		// Each constructed instance is appended, so building it twice adds two entries.
		ModItems.ITEMS.add(this);
		this.attackDamage = 3.0F + material.func_78000_c();		
	}
	
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
		// For any other target, only the durability cost and attacker effect below apply.
		if (target instanceof EntityRE8Dimi || target instanceof EntityBela || target instanceof EntityCassandra || target instanceof EntityDaniela) 
		   {
			target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60,3,true, true));
			attacker.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 20,8,false, true));
		   }
		// Runs on every hit, after the target-type check.
		stack.func_77972_a(1, attacker);
		attacker.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 60,0,false, true));
        return true;
    }
	
	@Override
	public void registerModels() {
		// Registers metadata 0 with the "inventory" variant.
		IdlFramework.proxy.registerItemRenderer(this,0,"inventory");
	}
	
	
}
