/*
 * ItemF2 is a single-stack sniper rifle that charges while held in use and fires one
 * EntitySniperAmmo when released. Right-clicking calls findAmmo and, when the player is in
 * creative mode or ammo is found, starts the use timer. Releasing turns the ticks held into a
 * power value through getPowerForTime and spawns the projectile on the server only. It then plays
 * the firing sound, uses up one round unless the shot is infinite, damages the rifle and puts it
 * on a 30-tick cooldown.
 */
package com.lorvario.re8joymod.common.items.ItemSniper;

import com.lorvario.re8joymod.common.items.ItemSniperAmmo;
import com.lorvario.re8joymod.entity.EntitySniperAmmo;
import com.lorvario.re8joymod.events.RegistryEvents;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.enchantment.IVanishable;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Extends ShootableItem so the game treats it as a ranged weapon with an ammo predicate and range,
 * while its own ammo search looks only for ItemSniperAmmo stacks.
 */
public class ItemF2 extends ShootableItem implements IVanishable {
   private int click = 0;

   public ItemF2() {
      // Stack size is limited to 1 and the item is placed in the mod's creative tab.
      super((new Properties()).func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(1));
   }

   public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag tooltipFlag) {
      super.func_77624_a(stack, worldIn, tooltip, tooltipFlag);
      tooltip.add(ITextComponent.func_244388_a(TextFormatting.GOLD + "Press 'Shift' to offhand for scoping."));
      tooltip.add(ITextComponent.func_244388_a(TextFormatting.GOLD + "Ammo Type:Sniper Rifle Ammo"));
   }

   /**
    * A very long use time makes the charge open-ended, so the shot only happens when the player
    * lets go.
    */
   public int func_77626_a(ItemStack stack) {
      return 72000;
   }

   /**
    * Called when the player stops using the item, with timeLeft counting down from 72000.
    */
   public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
      if (entity instanceof PlayerEntity) {
         PlayerEntity player = (PlayerEntity)entity;
         // Creative mode or the Infinity enchantment on the rifle allows a shot even when no ammo
         // stack is found.
         boolean infiniteAmmo = player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
         ItemStack ammo = this.findAmmo(player);
         // This is the number of ticks the use was held; for example, timeLeft 71990 gives a
         // charge of 10.
         int charge = this.func_77626_a(stack) - timeLeft;
         // Forge's arrow-loose event can change the charge, and a negative result cancels the
         // shot.
         charge = ForgeEventFactory.onArrowLoose(stack, world, player, charge, !ammo.func_190926_b() || infiniteAmmo);
         if (charge < 0) {
            return;
         }

         if (!ammo.func_190926_b() || infiniteAmmo) {
            if (ammo.func_190926_b()) {
               // When no ammo is found but the shot is allowed anyway, a stack of the PIPEBOMB
               // item is used as the ammo.
               ammo = new ItemStack(((Item)ItemInit.PIPEBOMB.get()).func_199767_j());
            }

            float power = getPowerForTime(charge);
            // Charges under 0.1 power do nothing, so at least 3 held ticks are needed, since 2
            // ticks give about 0.07.
            if (!(power < 0.1D)) {
               // Only an infinite shot skips using up ammo; that needs creative mode or
               // ItemSniperAmmo.isInfinite returning true.
               boolean infiniteShot = player.field_71075_bZ.field_75098_d || ammo.func_77973_b() instanceof ItemSniperAmmo && ((ItemSniperAmmo)ammo.func_77973_b()).isInfinite(ammo, stack, player);
               if (!world.field_72995_K) {
                  ItemSniperAmmo arrowitem = (ItemSniperAmmo)(ammo.func_77973_b() instanceof ItemSniperAmmo ? (ItemSniperAmmo)ammo.func_77973_b() : ((Item)ItemInit.PIPEBOMB.get()).func_199767_j());
                  EntitySniperAmmo ammoEntity = arrowitem.createArrow(world, ammo, player);
                  ammoEntity = this.customArrow(ammoEntity);
                  ammoEntity.func_213884_b(ammo);
                  // Fires along the player's pitch and yaw at velocity 6.0 with inaccuracy 1.0.
                  ammoEntity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 6.0F, 1.0F);
                  ammoEntity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, ammoEntity.func_226277_ct_(), ammoEntity.func_226278_cu_(), ammoEntity.func_226281_cx_(), ammoEntity.func_213303_ch().field_72450_a, ammoEntity.func_213303_ch().field_72448_b, ammoEntity.func_213303_ch().field_72449_c);
                  ammoEntity.func_184185_a((SoundEvent)SoundInit.R2FIRE.get(), 2.0F, 2.0F);
                  // With the Flame enchantment, the projectile is set on fire for 100.
                  if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                     ammoEntity.func_70015_d(100);
                  }

                  // Takes one point of durability; if the rifle breaks, the break is shown on the
                  // hand currently in use.
                  stack.func_222118_a(1, player, (s) -> {
                     s.func_213334_d(player.func_184600_cs());
                  });
                  ammoEntity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, ammoEntity.func_226277_ct_(), ammoEntity.func_226278_cu_(), ammoEntity.func_226281_cx_(), ammoEntity.func_213303_ch().field_72450_a * -0.2D, 0.1D, ammoEntity.func_213303_ch().field_72449_c * -0.2D);
                  world.func_217376_c(ammoEntity);
               }

               // A null player sends the sound to every nearby listener, the shooter included. The
               // pitch rises with power: 1/(1.2..1.6) plus up to 0.5.
               world.func_184148_a((PlayerEntity)null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), (SoundEvent)SoundInit.R2FIRE.get(), SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
               if (!infiniteShot && !player.field_71075_bZ.field_75098_d) {
                  ammo.func_190918_g(1);
                  if (ammo.func_190926_b()) {
                     // An emptied ammo stack is taken out of the inventory so no zero-count stack
                     // is left behind.
                     player.field_71071_by.func_184437_d(ammo);
                  }
               }

               // The 30-tick cooldown blocks the next use, so the rifle fires at most about once
               // every 1.5 seconds.
               player.func_184811_cZ().func_185145_a(this, 30);
               player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            }
         }
      }
   }

   public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
      ItemStack stack = player.func_184586_b(hand);
      boolean hasAmmo = !this.findAmmo(player).func_190926_b();
      // Forge's arrow-nock event can replace the whole result; when it returns null, the default
      // rules below apply.
      ActionResult<ItemStack> result = ForgeEventFactory.onArrowNock(stack, world, player, hand, hasAmmo);
      if (result != null) {
         return result;
      } else if (!player.field_71075_bZ.field_75098_d && !hasAmmo) {
         // Without ammo, outside creative mode, the use fails and no charging starts.
         return ActionResult.func_226251_d_(stack);
      } else {
         player.func_184598_c(hand);
         return ActionResult.func_226249_b_(stack);
      }
   }

   /**
    * Turns ticks into power with the bow-style curve (t² + 2t)/3, where t = ticks/20, capped at 1.
    * For example, 10 ticks give t 0.5 and power (0.25+1)/3 ≈ 0.42, and 20 or more ticks give 1.0.
    */
   public static float getPowerForTime(int ticks) {
      float power = (float)ticks / 20.0F;
      power = (power * power + power * 2.0F) / 3.0F;
      if (power > 1.0F) {
         power = 1.0F;
      }

      return power;
   }

   public Predicate<ItemStack> func_220004_b() {
      return field_220008_b;
   }

   /**
    * Hook that returns the projectile unchanged; subclasses can override it to alter the entity
    * before it is spawned.
    */
   public EntitySniperAmmo customArrow(EntitySniperAmmo arrow) {
      return arrow;
   }

   public int func_230305_d_() {
      return 15;
   }

   /**
    * Searches the offhand first, then the main hand, then every inventory slot in index order, and
    * returns the first ItemSniperAmmo stack. If none is found, it returns the empty stack.
    */
   protected ItemStack findAmmo(PlayerEntity player) {
      if (this.isSniperAmmo(player.func_184586_b(Hand.OFF_HAND))) {
         return player.func_184586_b(Hand.OFF_HAND);
      } else if (this.isSniperAmmo(player.func_184586_b(Hand.MAIN_HAND))) {
         return player.func_184586_b(Hand.MAIN_HAND);
      } else {
         for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (this.isSniperAmmo(stack)) {
               return stack;
            }
         }

         return ItemStack.field_190927_a;
      }
   }

   protected boolean isSniperAmmo(ItemStack stack) {
      return stack.func_77973_b() instanceof ItemSniperAmmo;
   }
}
