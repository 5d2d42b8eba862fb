/*
 * Overrides m_6777_ so that striking one of four blocks creates a different boss there.
 * Blocks.f_50680_ gives EntitySalazar, Blocks.f_50730_ gives EntityVerdugo, FACTW_BLOCK gives
 * EntityKrauser and FANTOM_BLOCK gives EntitySaddler. Each matched branch places the entity using
 * the player's rotation and gives it two 60-tick effects. It then adds the entity through m_7967_,
 * runs spawnFireFlame with FLAME_PARTICLE, plays one shared sound and shrinks the held stack
 * unless m_7500_ is true. No random roll is involved, and the method returns true for matched and
 * unmatched blocks alike.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityKrauser;
import com.lorvario.re8joymod.entity.EntitySaddler;
import com.lorvario.re8joymod.entity.EntitySalazar;
import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ItemRiserPlagas extends PickaxeItem {
    double sq3 = 1.732;

    public ItemRiserPlagas(Tier toolMaterial, int attackDamage,
                      float attackSpeed, Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }

    // Hitting a summoning block with this item spawns the matching boss and uses up one item
    @Override
    public boolean m_6777_(BlockState blockstate, Level level, BlockPos blockpos, Player playerIn) {
        // Read once; only the branch that matches shrinks this stack.
        ItemStack itemstack = playerIn.m_21205_();
        Random ran = new Random();
        // The checks run in order and stop at the first match, so at most one boss is created per
        // call.
        if (blockstate.m_60713_(Blocks.f_50680_)) {
            // Five rings, with radius argument 1, 1.5, 2, 2.5 and 3; the particle type differs per
            // branch, though the Verdugo and Krauser branches share one.
            for(float i = 1;i<=3;i+=0.5) {
                CommonFunctions.spawnHexAround(ParticleTypes.f_123811_,level,blockpos,i);
            }
            EntitySalazar e = new EntitySalazar(EntityInit.SALAZAR.get(),playerIn.f_19853_);
            // The boss appears at the block's integer corner coordinates, facing the way the
            // player's two rotation values give.
            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
            // Amplifier 5 for 60 ticks, with the ambient and visible flags false; the same pair is
            // applied in all four branches.
            e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
            e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
            // The entity is added to the player's own level field f_19853_, while rings and sound
            // go through the level parameter.
            playerIn.f_19853_.m_7967_(e);

            // Pitch varies per call as 1.4/(r*0.4+1.2)+0.5; for example, r=0.5 gives 1.4/1.4+0.5 =
            // 1.5.
            level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
            // Here the flame runs after the sound; the Verdugo and Krauser branches run it before
            // the sound.
            CommonFunctions.spawnFireFlame(e, ParticleInit.FLAME_PARTICLE.get());
            if (!playerIn.m_7500_()) {
                itemstack.m_41774_(1);
            }
        } else if (blockstate.m_60713_(Blocks.f_50730_)) {
            for(float i = 1;i<=3;i+=0.5) {
                CommonFunctions.spawnHexAround(ParticleTypes.f_123783_,level,blockpos,i);
            }
            EntityVerdugo e = new EntityVerdugo(EntityInit.VERDUGO.get(),playerIn.f_19853_);
            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
            e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
            e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
            playerIn.f_19853_.m_7967_(e);
            CommonFunctions.spawnFireFlame(e, ParticleInit.FLAME_PARTICLE.get());
            level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
            if (!playerIn.m_7500_()) {
                itemstack.m_41774_(1);
            }
        } else if (blockstate.m_60713_(BlockInit.FACTW_BLOCK.get())) {
            for(float i = 1;i<=3;i+=0.5) {
                CommonFunctions.spawnHexAround(ParticleTypes.f_123783_,level,blockpos,i);
            }
            EntityKrauser e = new EntityKrauser(EntityInit.KRAUSER.get(),playerIn.f_19853_);
            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
            e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
            e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
            playerIn.f_19853_.m_7967_(e);
            CommonFunctions.spawnFireFlame(e, ParticleInit.FLAME_PARTICLE.get());
            level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
            if (!playerIn.m_7500_()) {
                itemstack.m_41774_(1);
            }
        } else if (blockstate.m_60713_(BlockInit.FANTOM_BLOCK.get())) {
            // Draws no hex rings, and calls spawnFireFlame on the new entity before m_7678_ places
            // it and before it is added.
            EntitySaddler e = new EntitySaddler(EntityInit.SADDLER.get(),playerIn.f_19853_);
            CommonFunctions.spawnFireFlame(e, ParticleInit.FLAME_PARTICLE.get());
            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
            e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
            e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
            playerIn.f_19853_.m_7967_(e);
            level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
            // The shrink is skipped when m_7500_ is true, as in every branch.
            if (!playerIn.m_7500_()) {
                itemstack.m_41774_(1);
            }
        }
        // Returned even when no block matched and nothing happened.
        return true;
    }
}
