/*
 * A bow-style ranged weapon. When the player releases use on the server, findAmmo looks for an
 * ItemM1851B stack. getBullet then builds an EntityM1851B from the shooter's look vector, and the
 * weapon's enchantment levels adjust the bullet before it spawns. One round is used unless the
 * infinite flag or the field_75098_d capability applies. Durability is 256 and the use duration is
 * 500.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.entity.EntityM1851B;
import com.lorvario.rejoymod.entity.projectiles.ProjectileArgs;
import com.lorvario.rejoymod.util.SoundsHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemM1851 extends ItemAdaptingBase {
	public ItemM1851(String name) {
		super(name);
		this.setRangedWeapon();
		this.useable = true;
		this.base_cd = 1.0F;
		this.field_77777_bU = 1;
	}
	
	/**
	 * This constructor does the same as the one above, but also assigns the creative tab through
	 * func_77637_a, because super(name) takes no tab.
	 */
	public ItemM1851(String name, CreativeTabs tab) {
		super(name);
		this.setRangedWeapon();
		this.func_77637_a(tab);
		this.useable = true;
		this.base_cd = 1.0F;
		this.field_77777_bU = 1;
	}

	@Override
	public int getMaxDamage(ItemStack stack)
	{
		return 256;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 500;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.BOW;
	}

	public EntityM1851B getBullet(ItemStack stack, World worldIn,
			EntityLivingBase entityLiving, int timeLeft) {
		// The velocity is the look vector scaled by 20, 30 and 20, so a look of (0, 0.6, 0.8)
		// gives (0, 18, 16) and vertical aim counts 1.5 times as much as horizontal.
		return new EntityM1851B(worldIn, new ProjectileArgs(25.0F), entityLiving, entityLiving.func_70040_Z().field_72450_a * 20, entityLiving.func_70040_Z().field_72448_b * 30, entityLiving.func_70040_Z().field_72449_c * 20);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// The refusals are checked first, so field_185310_v and field_185312_x are rejected before
		// the superclass is asked, and field_185309_u and field_185307_s are always accepted.
		if (enchantment == Enchantments.field_185310_v || enchantment == Enchantments.field_185312_x) { return false; }
        if (enchantment == Enchantments.field_185309_u || enchantment == Enchantments.field_185307_s) { return true; }
        return super.canApplyAtEnchantingTable(stack, enchantment);
	}

	@Override
	public void onCreatureStoppedUsing(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft)
	{
		if (!worldIn.field_72995_K && entityLiving instanceof EntityPlayer)
		{
			EntityPlayer entityplayer = (EntityPlayer)entityLiving;
			ItemStack itemstack = this.findAmmo(entityplayer);

			// infinite is true when field_75098_d is set, or when the found stack's item is an
			// ItemGM79B whose isInfinite accepts this weapon stack.
			boolean infinite = entityplayer.field_71075_bZ.field_75098_d || (itemstack.func_77973_b() instanceof ItemGM79B && ((ItemGM79B)itemstack.func_77973_b()).isInfinite(itemstack, stack, entityplayer));
			// If no ammo is found, the release does nothing, except with field_75098_d set: then a
			// bullet still fires from the empty stack.
			if (itemstack.func_190926_b() && !entityplayer.field_71075_bZ.field_75098_d)
			{
				return;
			}
			EntityM1851B bullet = getBullet(stack, worldIn, entityLiving, timeLeft);

			int powerEnchant = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
			if (powerEnchant > 0)
			{
				// The bonus is 0.5 per level plus 0.5, so level 3 adds 2.0 to the bullet's
				// existing damage.
				bullet.damage += (double)powerEnchant * 0.5D + 0.5D;
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0)
			{
				bullet.func_70015_d(100);
			}

			// The enchantment changes are made before the bullet joins the world, so it spawns
			// with them already applied.
			worldIn.func_72838_d(bullet);

			bullet.func_184185_a(SoundsHandler.M1851PRO, 3.5F, 3.5F);
			// The stack is shrunk only when neither flag is set; once it is empty, it is passed to
			// the inventory's func_184437_d.
			if (!infinite && !entityplayer.field_71075_bZ.field_75098_d)
			{
				itemstack.func_190918_g(1);

				if (itemstack.func_190926_b())
				{
					entityplayer.field_71071_by.func_184437_d(itemstack);
				}
			}
		}
	}

	/**
	 * Looks for ammo in the offhand first, then the main hand, and otherwise
	 * returns the first matching stack in the player inventory
	 */
	protected ItemStack findAmmo(EntityPlayer player)
	{
		// The stack returned here is the one onCreatureStoppedUsing shrinks. When nothing matches,
		// ItemStack.field_190927_a is returned, and the caller detects it with func_190926_b.
		if (this.isM1851B(player.func_184586_b(EnumHand.OFF_HAND)))
		{
			return player.func_184586_b(EnumHand.OFF_HAND);
		}
		else if (this.isM1851B(player.func_184586_b(EnumHand.MAIN_HAND)))
		{
			return player.func_184586_b(EnumHand.MAIN_HAND);
		}
		else
		{
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack itemstack = player.field_71071_by.func_70301_a(i);

				if (this.isM1851B(itemstack))
				{
					return itemstack;
				}
			}

			return ItemStack.field_190927_a;
		}
	}

	protected boolean isM1851B(ItemStack stack)
	{
		// Ammo is matched by instanceof, so subclasses of ItemM1851B also count as rounds.
		return stack.func_77973_b() instanceof ItemM1851B;
	}
}
