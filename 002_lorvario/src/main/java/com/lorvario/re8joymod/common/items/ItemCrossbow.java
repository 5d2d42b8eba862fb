/*
 * Fires mod projectiles from a held, drawn weapon in the way a bow does. Using it starts a hold,
 * but only when creative mode or ammo allows. Releasing turns the ticks held into a power value,
 * spawns and launches the projectile on the server, wears the weapon and takes one round of ammo.
 * Ammo is any stack whose item is ItemBOWShoot: the off hand is searched first, then the main
 * hand, then the inventory. While the weapon is carried, each inventory tick switches the scope
 * view on or off through the proxy, depending on what the off hand holds.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.common.entity.EntityBOWShoot;
import com.lorvario.re8joymod.common.init.ModItems;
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
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemCrossbow extends ShootableItem implements IVanishable{

	public  ItemCrossbow() {
		// The stack size limit of 1 keeps the weapon from stacking, so the durability loss on each
		// shot applies to a single item.
		super(new Item.Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(1));
    }
    
    /**
     * Called when the player stops holding use. The time held is the 500-tick use duration minus
     * timeLeft, so releasing after 10 ticks gives i = 10.
     */
    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
        if (entity instanceof PlayerEntity) {
           PlayerEntity playerentity = (PlayerEntity)entity;
           // Creative mode or an Infinity enchantment on the weapon allows a shot even with no
           // ammo found.
           boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
           ItemStack itemstack = this.findAmmo(playerentity);
           int i = this.func_77626_a(stack) - timeLeft;
           // Forge listeners may change the tick count or cancel the shot by returning a negative
           // value, which ends the method here.
           i = ForgeEventFactory.onArrowLoose(stack, world, playerentity, i, !itemstack.func_190926_b() || flag);
           if (i < 0) return;

           if (!itemstack.func_190926_b() || flag) {
              if (itemstack.func_190926_b()) {
                 // With no ammo but the creative or Infinity flag set, a fresh default BOWSHOOT
                 // stack stands in as the projectile source, so the code below never works on an
                 // empty stack.
                 itemstack = new ItemStack(ModItems.BOWSHOOT.get().func_199767_j());
              }

              float f = getPowerForTime(i);
              // Very short draws do nothing. Power is below 0.1 for 1 or 2 ticks, while 3 ticks
              // gives 0.1075 and fires.
              if (!(f < 0.1D)) {
                 // When this is true the ammo is not consumed later: in creative mode, or when the
                 // ammo item reports itself infinite for this weapon.
                 boolean flag1 = playerentity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ItemBOWShoot && ((ItemBOWShoot)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity);
                 // The entity is created and added only on the logical server. The sound and the
                 // ammo use below run on both sides.
                 if (!world.field_72995_K) {
                    ItemBOWShoot arrowitem = (ItemBOWShoot)(itemstack.func_77973_b() instanceof ItemBOWShoot ? itemstack.func_77973_b() :  ModItems.BOWSHOOT.get().func_199767_j());
                    EntityBOWShoot abstractarrowentity = arrowitem.createArrow(world, itemstack, playerentity);
                    abstractarrowentity = this.customArrow(abstractarrowentity);
                    abstractarrowentity.func_213884_b(itemstack);
                    // Launch speed is power times 25, so a full 20-tick draw launches at 25 and a
                    // 10-tick draw at about 10.4, with an inaccuracy of 1.
                    abstractarrowentity.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, f * 25.0F, 1.0F);

                    abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, 
                    	abstractarrowentity.func_226277_ct_(), abstractarrowentity.func_226278_cu_(), abstractarrowentity.func_226281_cx_(),
                    	abstractarrowentity.func_213303_ch().field_72450_a, abstractarrowentity.func_213303_ch().field_72448_b, abstractarrowentity.func_213303_ch().field_72449_c);
                    	
                    abstractarrowentity.func_184185_a(SoundEvents.field_187737_v, 2F, 2F);
                    if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                    	// A Flame enchantment on the weapon sets the projectile burning for 100
                    	// seconds.
                    	abstractarrowentity.func_70015_d(100);
                    }

                    // Each shot costs one durability. If the weapon breaks, the break event is
                    // sent for the hand the player is using.
                    stack.func_222118_a(1, playerentity, (p_220009_1_) -> {
                    	p_220009_1_.func_213334_d(playerentity.func_184600_cs());
                    });

                 
                    abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, 
                    	abstractarrowentity.func_226277_ct_(), abstractarrowentity.func_226278_cu_(), abstractarrowentity.func_226281_cx_(),
                    	abstractarrowentity.func_213303_ch().field_72450_a * -0.2, 0.1, abstractarrowentity.func_213303_ch().field_72449_c * -0.2);
                    
                    world.func_217376_c(abstractarrowentity);
                 }

                 world.func_184148_a((PlayerEntity)null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                 // Ammo is used up only when neither creative mode nor infinite ammo applies. An
                 // emptied stack is removed from the inventory as well.
                 if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {
                     itemstack.func_190918_g(1);
                     if (itemstack.func_190926_b()) {
                        playerentity.field_71071_by.func_184437_d(itemstack);
                     }
                 }

                 playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
              }
           }
        }
     }

     /**
      * Called when use starts. The Forge nock event may return its own result first. Without
      * creative mode or ammo the use fails. Otherwise the hold begins, and release is handled by
      * the method above.
      */
     public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        boolean flag = !this.findAmmo(player).func_190926_b();

        ActionResult<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, world, player, hand, flag);
        if (ret != null) return ret;

        if (!player.field_71075_bZ.field_75098_d && !flag) {
           return ActionResult.func_226251_d_(itemstack);
        } else {
           player.func_184598_c(hand);
           return ActionResult.func_226249_b_(itemstack);
        }
     }

     /**
      * Maps ticks held to a power from 0 to 1 by the curve (t² + 2t) / 3, with t = ticks / 20. For
      * example, 10 ticks gives t = 0.5 and 0.4167. Twenty or more ticks are capped at 1.
      */
     public static float getPowerForTime(int ticks) {
        float f = (float)ticks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
           f = 1.0F;
        }

        return f;
     }

     public int func_77626_a(ItemStack stack) { return 500; }
     /**
      * findAmmo does not use this predicate. It tests for ItemBOWShoot directly.
      */
     public Predicate<ItemStack> func_220004_b() { return field_220008_b; }
     public EntityBOWShoot customArrow(EntityBOWShoot arrow) {
        return arrow;
     }
     public int func_230305_d_() { return 15; }

     /**
      * The search order is off hand, then main hand, then inventory slots by index. The first
      * matching stack is returned, and the empty stack when none match.
      */
     protected ItemStack findAmmo(PlayerEntity player) {
        if (this.isCrossbowB(player.func_184586_b(Hand.OFF_HAND))) {
           return player.func_184586_b(Hand.OFF_HAND);
        } else if (this.isCrossbowB(player.func_184586_b(Hand.MAIN_HAND))) {
           return player.func_184586_b(Hand.MAIN_HAND);
        } else {
           for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
              ItemStack itemstack = player.field_71071_by.func_70301_a(i);
              if (this.isCrossbowB(itemstack)) {
                 return itemstack;
              }
           }

           return ItemStack.field_190927_a;
        }
     }

     protected boolean isCrossbowB(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemBOWShoot;
     }

     
 	 @Override
 	 public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(ITextComponent.func_244388_a(TextFormatting.GOLD+"Press 'F' to offhand for scoping."));
		tooltip.add(ITextComponent.func_244388_a(TextFormatting.GOLD+"Ammo Type:BOW Shoot"));
    }
     
     /**
      * Runs every tick while this item is in an entity's inventory. For players it picks the scope
      * or no-scope proxy call by whether the off hand holds CROSSBOW1.
      */
     public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
    	 
   	  if(entity instanceof PlayerEntity) {
   		 ItemStack item = ((PlayerEntity)entity).func_184586_b(Hand.OFF_HAND);
    	 if(item.func_77973_b() == ModItems.CROSSBOW1.get()) {
    		 Main.PROXY.GM79Scope();
    	 }else {
    		 Main.PROXY.NoScope();
    	 }
		}
     }
     

}
