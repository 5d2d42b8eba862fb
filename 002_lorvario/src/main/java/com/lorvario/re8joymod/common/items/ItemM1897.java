/*
 * A shotgun item that fires ItemM1897B stacks as ammo. The use method checks for ammo with
 * findAmmo, fires the Forge nock event and starts using the item. On release, the held time is
 * turned into power by getPowerForTime. If power reaches 0.1, the server creates an EntityM1897B
 * through the ammo item, launches it with particles and sound, and damages the gun; ammo is
 * consumed unless a flag allows free shots. Every inventory tick checks the off hand and switches
 * the proxy scope on or off.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.common.entity.EntityM1897B;
import com.lorvario.re8joymod.common.init.ModItems;
import com.lorvario.re8joymod.common.init.SoundInit;
import com.lorvario.re8joymod.events.RegistryEvents;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemM1897 extends ShootableItem implements IVanishable {

	public ItemM1897() {
		super(new Item.Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(1));
	}

	@Override
	public void func_77615_a(ItemStack stack, net.minecraft.world.World world, LivingEntity entityLiving, int timeLeft) {
		if (entityLiving instanceof PlayerEntity) {
			PlayerEntity playerentity = (PlayerEntity) entityLiving;
			// If either the player abilities flag or the enchantment level is above zero, the shot
			// can go ahead with no ammo found.
			boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			ItemStack itemstack = this.findAmmo(playerentity);

			// This gives the ticks held, measured against the fixed duration of 500. For example,
			// releasing with 480 left gives i = 20.
			int i = this.func_77626_a(stack) - timeLeft;
			// Forge listeners may change the charge, and a negative result cancels the shot.
			i = net.minecraftforge.event.ForgeEventFactory.onArrowLoose(stack, world, playerentity, i, !itemstack.func_190926_b() || flag);
			if (i < 0)
				return;

			if (!itemstack.func_190926_b() || flag) {
				if (itemstack.func_190926_b()) {
					// With no ammo but flag set, a new default ammo stack is fired, so no
					// inventory stack is used up.
					itemstack = new ItemStack(ModItems.M1897B.get().func_199767_j());
				}

				float f = getPowerForTime(i);
				// The minimum is 3 ticks held. At i = 2, f = (0.01 + 0.2) / 3 = 0.07, which does
				// nothing. At i = 3, f = (0.0225 + 0.3) / 3 ≈ 0.1075, which fires.
				if (!((double) f < 0.1D)) {
					// When flag1 is true, the ammo stack is not shrunk further down.
					boolean flag1 = playerentity.field_71075_bZ.field_75098_d || (itemstack.func_77973_b() instanceof ItemM1897B && ((ItemM1897B) itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity));

					if (!world.field_72995_K) {
						ItemM1897B arrowitem = (ItemM1897B)(itemstack.func_77973_b() instanceof ItemM1897B ? itemstack.func_77973_b() : ModItems.M1897B.get().func_199767_j());
						EntityM1897B abstractarrowentity = arrowitem.createArrow(world, itemstack, playerentity);
						abstractarrowentity = this.customArrow(abstractarrowentity);
						abstractarrowentity.func_213884_b(itemstack);
						// Speed scales as f * 30.0F, so a full charge launches at 30.0 and the
						// last argument is 0.75.
						abstractarrowentity.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.2F, f * 30.0F, (float)0.75);
						abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, abstractarrowentity.func_226277_ct_(), abstractarrowentity.func_226278_cu_(), abstractarrowentity.func_226281_cx_(), abstractarrowentity.func_213303_ch().field_72450_a, abstractarrowentity.func_213303_ch().field_72448_b, abstractarrowentity.func_213303_ch().field_72449_c);
						abstractarrowentity.func_184185_a(SoundInit.GM79PRO.get(), 2.5F, 2.5F);
						if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
							abstractarrowentity.func_70015_d(100);
						}
						// Each shot costs the gun one point of durability, and the callback runs
						// if that breaks it.
						stack.func_222118_a(1, playerentity, player -> player.func_213334_d(playerentity.func_184600_cs()));
						abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_218419_B , abstractarrowentity.func_226277_ct_(), abstractarrowentity.func_226278_cu_(), abstractarrowentity.func_226281_cx_(), abstractarrowentity.func_213303_ch().field_72450_a * -0.2d, 0.08, abstractarrowentity.func_213303_ch().field_72449_c * -0.2d);
						world.func_217376_c(abstractarrowentity);

					}
					// The sound plays on both sides, and its pitch rises by up to 0.5 as power f
					// grows.
					world.func_184148_a((PlayerEntity)null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), SoundInit.GM79PRO.get(), SoundCategory.PLAYERS, 1.4F, 1.4F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

					// One round is taken from the stack findAmmo returned. If that empties it, the
					// empty stack is removed from the inventory.
					if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {

						itemstack.func_190918_g(1);
						if (itemstack.func_190926_b()) {
							playerentity.field_71071_by.func_184437_d(itemstack);
						}
					}

					// The use stat is counted on each shot that passes the power check, on client
					// and server alike.
					playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
				}
			}
		}
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

		ItemStack itemstack = player.func_184586_b(hand);
		boolean flag = !this.findAmmo(player).func_190926_b();

		ActionResult<ItemStack> ret = net.minecraftforge.event.ForgeEventFactory.onArrowNock(itemstack, world, player, hand, flag);
		if (ret != null) return ret;

		if (!player.field_71075_bZ.field_75098_d && !flag) {
			return ActionResult.func_226251_d_(itemstack);
		}else {
			player.func_184598_c(hand);
			return ActionResult.func_226249_b_(itemstack);
		}
	}

	/**
	 * The curve is (x² + 2x) / 3 with x = charge / 20, capped at 1.0F. For example, 10 ticks gives
	 * x = 0.5 and (0.25 + 1) / 3 ≈ 0.417, while 20 or more ticks gives 1.0.
	 */
	public static float getPowerForTime(int charge) {
		float f = (float) charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		if (f > 1.0F) {
			f = 1.0F;
		}

		return f;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// The release code subtracts timeLeft from this value to get the charge.
		return 500;
	}


	public Predicate<ItemStack> func_220004_b() {
		return field_220008_b;
	}

	/**
	 * This hook returns the projectile unchanged; the release path calls it before the projectile
	 * is launched.
	 */
	public EntityM1897B customArrow(EntityM1897B arrow) {
		return arrow;
	}

	@Override
	public int func_230305_d_() {
		return 15;
	}
	/**
	 * Looks for shotgun ammo in the off hand, then the main hand, then the
	 * inventory.
	 */
	protected ItemStack findAmmo(PlayerEntity player) {
		// The hands take priority over inventory slots, and the first matching slot wins. The
		// caller shrinks the returned stack directly.
		if (isM1897B(player.func_184586_b(Hand.OFF_HAND))) {
			return player.func_184586_b(Hand.OFF_HAND);
		} else if (isM1897B(player.func_184586_b(Hand.MAIN_HAND))) {
			return player.func_184586_b(Hand.MAIN_HAND);
		} else {
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
				ItemStack itemstack = player.field_71071_by.func_70301_a(i);
				if (isM1897B(itemstack)) {
					return itemstack;
				}
			}
		}

		// ... return nothing found
		return ItemStack.field_190927_a;
	}

	protected boolean isM1897B(ItemStack stack) {
		return stack.func_77973_b() instanceof ItemM1897B;
	}
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag advanced) {
		super.func_77624_a(stack, worldIn, tooltip, advanced);
		// These two fixed lines are added after whatever the superclass puts in.
		tooltip.add(ITextComponent.func_244388_a(TextFormatting.GOLD+ "Press 'F' to offhand for scoping."));
		tooltip.add(ITextComponent.func_244388_a(TextFormatting.GOLD+ "Ammo Type:Shotgun Bullet"));
	}
	// Shows the scope while a scoped gun is held in the off hand
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
		// This runs for every copy of this item in a player's inventory, on whichever side calls
		// it.
		if (entity instanceof PlayerEntity) {

			ItemStack item = ((PlayerEntity) entity).func_184586_b(Hand.OFF_HAND);
			// Any of these three guns in the off hand turns the scope on, and any other off-hand
			// item turns it off.
			if(item.func_77973_b() == ModItems.M1897.get() || item.func_77973_b() == ModItems.W870.get() || item.func_77973_b() == ModItems.SYG12.get()){
				Main.PROXY.GM79Scope();
			} else {Main.PROXY.NoScope();}
		}
	}

}
