/*
 * Overrides PickaxeItem's m_6777_ so that striking one of two mod blocks with this item creates a
 * boss entity at that block. For MUCUS_BLOCK, a coin flip chooses between two outcomes. One draws
 * hex particle rings, creates an EntityMoreau4 and plays a sound; the other gives the player a
 * single effect. For FANTOM_BLOCK, an EntityMiranda1 is created every time. Either matched block
 * shrinks the held stack by one unless m_7500_ is true, and the method returns true in every case.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityMiranda1;
import com.lorvario.re8joymod.entity.EntityMoreau4;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.util.CommonFunctions;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ItemRiser3 extends PickaxeItem {
    double sq3 = 1.732;

    public ItemRiser3(Tier toolMaterial, int attackDamage,
                      float attackSpeed, Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }

    // Hitting a summoning block with this item spawns the matching boss and uses up one item
    @Override
    public boolean m_6777_(BlockState blockstate, Level level, BlockPos blockpos, Player playerIn) {
        // Read once up front; whichever block branch matches shrinks this same stack.
        ItemStack itemstack = playerIn.m_21205_();
        // Used only for the particle offsets in the MUCUS success path.
        Random ran = new Random();
        if (blockstate.m_60713_(BlockInit.MUCUS_BLOCK.get())) {
            Random ran1 = new Random();
            // nextInt(2) yields 0 or 1, so the boss appears on about half the hits, and a 0 takes
            // the else branch.
            int co = ran1.nextInt(2);
            if(co == 1) {
                // The counter steps through 1, 1.5, 2, 2.5 and 3, giving five calls with a growing
                // third argument; 0.5 is exact in float, so the count does not drift.
                for(float i = 1;i<=3;i+=0.5) {
                    CommonFunctions.spawnHexAround(ParticleTypes.f_123753_,level,blockpos,i);
                }
                EntityMoreau4 e = new EntityMoreau4(EntityInit.MOREAU4.get(),playerIn.f_19853_);
                // Uses the block's integer x, y, z plus the player's two rotation values from
                // m_146908_ and m_146909_.
                e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
                // Each effect lasts 60 ticks at amplifier 5, with the ambient and visible flags
                // both false.
                e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
                e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
                // The x offset is 5*(r-0.5) player widths and the z offset is 4*(r-0.5), each r
                // from nextDouble; with a width of 0.6, x spans about 1.5 either side, and the
                // last three arguments scale components of m_20182_ by -0.2 and 0.1.
                playerIn.f_19853_.m_7106_(ParticleTypes.f_123770_, playerIn.m_20185_()+5*(ran.nextDouble()-0.5)*playerIn.m_20205_(), playerIn.m_20186_()+0.1, playerIn.m_20189_()+4*(ran.nextDouble()-0.5)*playerIn.m_20205_(), playerIn.m_20182_().f_82479_ * -0.2, 0.1, playerIn.m_20182_().f_82481_ * -0.2);
                // Added only after its position and effects are set.
                playerIn.f_19853_.m_7967_(e);

                // Pitch is 1.4/(r*0.4+1.2)+0.5 for r from m_188501_, so r=0 gives about 1.667 and
                // r=1 gives 1.375.
                level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);

            } else {
                // A failed roll still falls through to the shrink below, so a miss costs one item
                // just like a success.
                playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100));
            }
            if (!playerIn.m_7500_()) {
                itemstack.m_41774_(1);
            }
        } else if (blockstate.m_60713_(BlockInit.FANTOM_BLOCK.get())) {
            for(float i = 1;i<=3;i+=0.5) {
                CommonFunctions.spawnHexAround(ParticleTypes.f_123784_,level,blockpos,i);
            }
            // No roll here: this block always yields EntityMiranda1 with the same rings, placement
            // and effects as the MUCUS success path, but with no sound.
            EntityMiranda1 e = new EntityMiranda1(EntityInit.MIRANDA1.get(),playerIn.f_19853_);
            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
            e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
            e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
            playerIn.f_19853_.m_7967_(e);
            // Unlike the MUCUS branch, the particle sits exactly at the player's coordinates, and
            // its last three arguments are the unscaled m_20182_ components.
            playerIn.f_19853_.m_7106_(ParticleTypes.f_123755_, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), playerIn.m_20182_().f_82479_, playerIn.m_20182_().f_82480_, playerIn.m_20182_().f_82481_);
            if (!playerIn.m_7500_()) {
                itemstack.m_41774_(1);
            }
        }
        // True is returned whether or not any block matched.
        return true;
    }
}
