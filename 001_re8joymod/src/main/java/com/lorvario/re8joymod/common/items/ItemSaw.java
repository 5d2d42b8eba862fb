/*
 * On right-click, when the item has no cooldown, the saw hits every living non-player entity
 * within 3 blocks of the player's bounding box. Each one takes damage equal to a quarter of its
 * own max health and is pushed away from the player. The item then plays the chainsaw sound once,
 * starts a 120-tick cooldown and loses one point of durability. While the cooldown runs, a
 * right-click does nothing but still reports success.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class ItemSaw extends ItemUrias {
    public ItemSaw(IItemTier toolMaterial, float attackDamage, float attackSpeed, Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }
    /**
     * The filter keeps only living entities that are not players, so the user and any other player
     * are never hit.
     */
    private static final Predicate<LivingEntity> SAW_AREA = (entity) -> entity.func_70089_S() && !(entity instanceof PlayerEntity);
    public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity playerIn, Hand hand) {
        ItemStack itemstack = playerIn.func_184586_b(hand);
        if (!playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
            for(LivingEntity livingentity : playerIn.field_70170_p.func_175647_a(LivingEntity.class, playerIn.func_174813_aQ().func_186662_g(3.0D), SAW_AREA)) {
                double dx = livingentity.func_226277_ct_() - playerIn.func_226277_ct_();
                double dz = livingentity.func_226281_cx_() - playerIn.func_226281_cx_();
                // The push divides by the squared horizontal distance, so its strength is 4
                // divided by the distance. At dx=2, dz=0, distSq is 4 and the x push is 2/4*4=2;
                // at dx=1 it is 4. The 0.001 floor avoids dividing by zero when a target stands at
                // the player's exact x and z.
                double distSq = Math.max(dx * dx + dz * dz, 0.001);
                // The damage scales with the target, for example 5 for a 20-health mob.
                livingentity.func_70097_a(DamageSource.func_76358_a(playerIn), livingentity.func_110138_aP() * 0.25F);
                livingentity.func_70024_g((dx / distSq) * 4, 0.2, (dz / distSq) * 4);
            }
            // The pitch is 4.5/(r*0.2+1.2)+0.5 with r in [0,1), so it falls between about 3.71 and
            // 4.25.
            level.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundInit.CHAINSAW.get(), SoundCategory.PLAYERS, 4.5F, 4.5F / (playerIn.func_70681_au().nextFloat() * 0.2F + 1.2F) + 0.5F);
            // This cooldown is what the check above reads on the next use.
            playerIn.func_184811_cZ().func_185145_a(this, 120);
            // If the stack breaks, the callback plays the break animation for the player's active
            // hand.
            itemstack.func_222118_a(1, playerIn, (stack) -> {
                stack.func_213334_d(playerIn.func_184600_cs());
            });
        } 

        return ActionResult.func_226248_a_(itemstack);
    }
}
