/*
 * Ammo item that stacks to 16. It can build an EntityM1897B for a shooter, and its isInfinite
 * decides from the weapon's field_185312_x level whether the ammo is used up.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.entity.EntityM1897B;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemM1897B extends ItemBase {
	public ItemM1897B(String name, CreativeTabs tab) {
		super(name, tab);
		this.field_77777_bU = 16;
	}

	public EntityM1897B createArrow(World worldIn, ItemStack stack, EntityLivingBase shooter)
	{
		// The entity is built from the world and shooter alone, so the ammo stack has no effect on
		// the projectile.
		EntityM1897B entity = new EntityM1897B(worldIn, shooter);
		return entity;
	}

	/**
	 * Checks if the item can be used as infinite ammo
	 */
	public boolean isInfinite(ItemStack stack, ItemStack bow, EntityPlayer player)
	{
		int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
		// A level of 0 or less gives false. A positive level gives true only for instances whose
		// class is exactly ItemM1897B, so subclasses never count.
		return enchant <= 0 ? false : this.getClass() == ItemM1897B.class;
	}
}
