/*
 * An axe that doubles as a throwing and lunging weapon and as a fire starter. A hold of at least
 * 10 ticks, once released, does one of two things. Without Riptide it throws an
 * EntityMoreauProjectile. With Riptide, when in water or rain, it launches the player along their
 * look direction. Using it on a block either lights a campfire or, where fire could be placed,
 * spawns rings of hex particles and sets off a fiery destructive explosion. Hits, mining and the
 * special actions all cost durability, and use refuses to start when the item has one point left.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.entity.EntityMoreauProjectile;
import com.lorvario.re8joymod.helper.CommonFunctions;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.CampfireBlock;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.UseAction;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ItemCrystalHammer extends AxeItem {
   public ItemCrystalHammer(IItemTier toolMaterial, float attackDamage, float attackSpeed, Item.Properties itemProperties) {
      super(toolMaterial, attackDamage, attackSpeed, itemProperties);
   }

   /**
    * Creative-mode players cannot break blocks with this item. Everyone else can.
    */
   public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
      return !player.func_184812_l_();
   }

   public UseAction getUseActionation(ItemStack stack) {
      return UseAction.SPEAR;
   }

   /**
    * A 72000-tick use duration makes the hold effectively unlimited. The release code reads hold
    * time as this value minus timeLeft.
    */
   public int func_77626_a(ItemStack stack) {
      return 72000;
   }

   public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
      if (entity instanceof PlayerEntity) {
         PlayerEntity player = (PlayerEntity)entity;
         int i = this.func_77626_a(stack) - timeLeft;
         // Holds shorter than 10 ticks do nothing.
         if (i >= 10) {
            int j = EnchantmentHelper.func_203190_g(stack);
            // Riptide level j is never negative, so the branch runs for j = 0 or for a player in
            // water or rain. Use is blocked earlier for Riptide while dry.
            if (j <= 0 || player.func_70026_G()) {
               if (!world.field_72995_K) {
                  // Each release that passes the checks costs 10 durability on the server.
                  stack.func_222118_a(10, player, (s) -> {
                     s.func_213334_d(entity.func_184600_cs());
                  });
                  if (j == 0) {
                     EntityMoreauProjectile throwntrident = new EntityMoreauProjectile(world, player);
                     // The throw speed is 2.5 plus 0.5 per level, but j is always 0 here, so the
                     // projectile always flies at 2.5.
                     throwntrident.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 2.5F + (float)j * 0.5F, 1.0F);
                     world.func_217376_c(throwntrident);
                     world.func_217384_a((PlayerEntity)null, throwntrident, SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F, 1.0F);
                  }
               }

               player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
               if (j > 0) {
                  float f7 = player.field_70177_z;
                  float f = player.field_70125_A;
                  // Converts yaw and pitch from degrees to radians (0.017453292 ≈ π/180) to build
                  // the look vector. That vector is then normalised and scaled to 3 × (1 + j) / 4,
                  // so level 1 pushes at 1.5 and level 3 at 3.0.
                  float f1 = -MathHelper.func_76126_a(f7 * 0.017453292F) * MathHelper.func_76134_b(f * 0.017453292F);
                  float f2 = -MathHelper.func_76126_a(f * 0.017453292F);
                  float f3 = MathHelper.func_76134_b(f7 * 0.017453292F) * MathHelper.func_76134_b(f * 0.017453292F);
                  float f4 = MathHelper.func_76129_c(f1 * f1 + f2 * f2 + f3 * f3);
                  float f5 = 3.0F * ((1.0F + (float)j) / 4.0F);
                  f1 *= f5 / f4;
                  f2 *= f5 / f4;
                  f3 *= f5 / f4;
                  player.func_70024_g((double)f1, (double)f2, (double)f3);
                  // Starts a 20-tick spin attack. A player on the ground is first moved up 1.2
                  // blocks so the push is not lost to ground friction.
                  player.func_204803_n(20);
                  if (player.func_233570_aj_()) {
                     float f6 = 1.1999999F;
                     player.func_213315_a(MoverType.SELF, new Vector3d(0.0D, (double)f6, 0.0D));
                  }

                  SoundEvent soundevent;
                  // The sound grows with Riptide level: 3 or above, exactly 2, otherwise 1.
                  if (j >= 3) {
                     soundevent = SoundEvents.field_203273_io;
                  } else if (j == 2) {
                     soundevent = SoundEvents.field_203272_in;
                  } else {
                     soundevent = SoundEvents.field_203271_im;
                  }

                  world.func_217384_a((PlayerEntity)null, player, soundevent, SoundCategory.PLAYERS, 1.0F, 1.0F);
               }

            }
         }
      }
   }

   /**
    * Right-click on a block. A campfire that can be lit is set lit with update flags 11. Otherwise
    * the block next to the clicked face is tested for fire placement.
    */
   public ActionResultType func_195939_a(ItemUseContext context) {
      PlayerEntity player = context.func_195999_j();
      World level = context.func_195991_k();
      BlockPos blockpos = context.func_195995_a();
      BlockState blockstate = level.func_180495_p(blockpos);
      if (CampfireBlock.func_241470_h_(blockstate)) {
         level.func_184133_a(player, blockpos, SoundEvents.field_219691_kR, SoundCategory.BLOCKS, 1.0F, level.func_201674_k().nextFloat() * 0.4F + 0.8F);
         level.func_180501_a(blockpos, blockstate.func_206870_a(BlockStateProperties.field_208190_q, Boolean.valueOf(true)), 11);
         if(player != null) {
        	 // The durability cost here is 0, so lighting a campfire wears nothing.
        	 context.func_195996_i().func_222118_a(0, player,(s) -> {
		         s.func_213334_d(context.func_221531_n());
		         });
         }
         return ActionResultType.func_233537_a_(level.func_201670_d());
      } else {
         BlockPos blockpos1 = blockpos.func_177972_a(context.func_196000_l());
         if (AbstractFireBlock.func_241465_a_(level, blockpos1, context.func_195992_f())) {
            level.func_184133_a(player, blockpos1, SoundEvents.field_219691_kR, SoundCategory.BLOCKS, 1.0F, level.func_201674_k().nextFloat() * 0.4F + 0.8F);
            // The radius steps 1, 1.5, 2, 2.5, 3, giving five hex rings around the clicked block.
            for (float i = 1.0F; i <= 3.0F; i += 0.5)
            {
               CommonFunctions.spawnHexAround(ParticleTypes.field_239814_an_, level, blockpos, i);
            }
            
            // The explosion centres on the clicked block's corner coordinates with power 1, causes
            // fire, and destroys blocks. No fire block is placed directly.
            level.func_217398_a((Entity)null, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), 1.0F, true, Explosion.Mode.DESTROY);
            ItemStack itemstack = context.func_195996_i();
            // The trigger and the 2-point durability cost apply only to server-side players.
            if (player instanceof ServerPlayerEntity) {
               CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity)player, blockpos1, itemstack);
               itemstack.func_222118_a(2, player, (s) -> {
   	            s.func_213334_d(context.func_221531_n());
   	            });
            }
            
            return ActionResultType.func_233537_a_(level.func_201670_d());
         } else {
            return ActionResultType.FAIL;
         }
      }
   }

   public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
      ItemStack itemstack = player.func_184586_b(hand);
      // Refuses to start a hold when only one durability point is left, so a release's cost is
      // never paid from a nearly broken item.
      if (itemstack.func_77952_i() >= itemstack.func_77958_k() - 1) {
         return ActionResult.func_226251_d_(itemstack);
      } else if (EnchantmentHelper.func_203190_g(itemstack) > 0 && !player.func_70026_G()) {
         return ActionResult.func_226251_d_(itemstack);
      } else {
         player.func_184598_c(hand);
         return ActionResult.func_226249_b_(itemstack);
      }
   }

   @Override
   public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
      // Each hit costs 1 durability, and a break is reported for the main hand.
      stack.func_222118_a(1, attacker, (s) -> {
      s.func_213361_c(EquipmentSlotType.MAINHAND);
      });
      return true;
   }

   public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
      // Mining costs 2 durability, except for blocks with zero hardness, which cost nothing.
      if ((double)state.func_185887_b(world, pos) != 0.0D) {
    	  stack.func_222118_a(2, entity, (s)-> {
	      s.func_213361_c(EquipmentSlotType.MAINHAND);
	      });
      }

      return true;
   }
}
