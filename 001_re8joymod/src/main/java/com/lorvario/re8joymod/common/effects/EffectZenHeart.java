/*
 * Runs a periodic status effect that rings the affected entity with particles and may pass a
 * random amount to func_70691_i, and, through a static LivingHurtEvent handler, scales down
 * incoming damage for entities that carry it. canApplyEffect decides which ticks do the periodic
 * work and func_76394_a does it. onCreatureHurt combines the amplifier of the active instance with
 * resistancePerWorld from BaseEffect to compute the reduction.
 */
package com.lorvario.re8joymod.common.effects;

import com.lorvario.re8joymod.helper.CommonFunctions;

import java.util.Collection;
import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EffectZenHeart extends BaseEffect {
    public EffectZenHeart(final EffectType typeIn, final int liquidColorIn, final boolean isMagic) {
        super(typeIn, liquidColorIn, isMagic);
    }


    @Override
    protected boolean canApplyEffect(final int duration, final int amplifier) {
        // True whenever duration is a multiple of 7, so 21 and 14 pass and 20 does not; a duration
        // of 0 also passes.
        return duration % 7 == 0;
    }

    @Override
    public void func_76394_a(final LivingEntity living, final int amplified) {
        final Random ran = new Random();
        // co lies in 0 to 4. A roll of 4 skips the call at the end; otherwise the amount is
        // nextFloat() times co, so co 3 with 0.5 gives 1.5, and co 0 always gives 0.
        final int co = ran.nextInt(5);
            // Ten rounds of four particles at the entity's foot height, all with zero motion: two
            // at x plus and minus 0.8 with z shifted by flunc, and two at z plus and minus 0.8
            // with x shifted by flunc.
            for (int j = 0; j < 10; ++j) {
                final Vector3d pos = new Vector3d(living.func_213303_ch().field_72450_a, living.func_213303_ch().field_72448_b, living.func_213303_ch().field_72449_c);
                final Random random = living.func_70681_au();
                final float flunc = (float)CommonFunctions.flunctate(0.0, 0.8, random);
                living.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, pos.field_72450_a + 0.8, pos.field_72448_b, pos.field_72449_c + flunc, 0.0, 0.0, 0.0);
                living.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, pos.field_72450_a - 0.8, pos.field_72448_b, pos.field_72449_c + flunc, 0.0, 0.0, 0.0);
                living.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, pos.field_72450_a + flunc, pos.field_72448_b, pos.field_72449_c + 0.8, 0.0, 0.0, 0.0);
                living.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, pos.field_72450_a + flunc, pos.field_72448_b, pos.field_72449_c - 0.8, 0.0, 0.0, 0.0);
            }
            if (co != 4) {living.func_70691_i(ran.nextFloat()* co);
        }
    }

    @Override
    public boolean func_188408_i() {
        return true;
    }

    @SubscribeEvent
    public static void onCreatureHurt(final LivingHurtEvent event) {
        final World world = event.getEntity().field_70170_p;
        final LivingEntity hurtOne = event.getEntityLiving();
        if (event.isCanceled() || !event.getSource().func_82725_o()) return;
        final Collection<EffectInstance> activePotionEffects = (Collection<EffectInstance>)hurtOne.func_70651_bq();
        // Every matching active instance scales the amount in turn, so if more than one
        // EffectZenHeart is active their factors multiply.
        for (int i = 0; i < activePotionEffects.size(); ++i) {
            final EffectInstance buff = (EffectInstance)activePotionEffects.toArray()[i];
            if (buff.func_188419_a() instanceof EffectZenHeart) {
                final EffectZenHeart modBuff = (EffectZenHeart)buff.func_188419_a();
                if (!world.field_72995_K) {
                    // Amplifier 0 takes a quarter off; with resistancePerWorld 0.25 and amplifier
                    // 2, three quarters; the max() keeps the factor from going below 0.
                    final float reduceRatio = modBuff.resistancePerWorld * (buff.func_76458_c() + 1);
                    event.setAmount(Math.max(1.0f - reduceRatio, 0.0f) * event.getAmount());
                }
            }
        }
    }
}
