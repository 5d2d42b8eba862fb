package com.lorvario.re8joymod.effects;

import com.lorvario.re8joymod.util.CommonFunctions;

import java.util.Collection;
import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Effect whose tick spawns particles and may call m_5634_, and whose holder takes reduced damage
 * through onCreatureHurt.
 */
public class EffectZenH extends BaseEffect {


    public EffectZenH(MobEffectCategory typeIn, int liquidColorIn,  boolean isEffectInstantIn) {
        super(typeIn, liquidColorIn, isEffectInstantIn);
    }


    //Sets how often the effect ticks: every 7th remaining tick
    @Override
    protected boolean canApplyEffect(int duration, int amplifier){
        // True when the remaining duration is a multiple of 7, e.g. 21, 14, 7 and also 0.
        boolean effectActive = duration % 7 == 0;
        return effectActive;
    }

    @Override
    public void m_6742_(LivingEntity living, int amplifier) {
    Random ran = new Random();
    // co is 0 to 4, and only 4 skips the m_5634_ call below, so that call runs four times in five.
    int co = ran.nextInt(5);

        for(int j = 0; j < 10; ++j) {
            Vec3 pos = new Vec3(living.m_20182_().f_82479_, living.m_20182_().f_82480_, living.m_20182_().f_82481_);
            Random random = living.m_21187_();

            // One offset per iteration is shared by all four particles. Each particle sits 0.8 out
            // on x or z and is shifted by flunc on the other axis, giving 40 particles per call.
            float flunc = (float) CommonFunctions.flunctate(0, 0.8, random);
            living.f_19853_.m_7106_(ParticleTypes.f_123799_, pos.f_82479_ + 0.8, pos.f_82480_, pos.f_82481_ + flunc, 0.0, 0.0, 0.0);
            living.f_19853_.m_7106_(ParticleTypes.f_123799_, pos.f_82479_ - 0.8, pos.f_82480_, pos.f_82481_ + flunc, 0.0, 0.0, 0.0);
            living.f_19853_.m_7106_(ParticleTypes.f_123799_, pos.f_82479_ + flunc, pos.f_82480_, pos.f_82481_ + 0.8, 0.0, 0.0, 0.0);
            living.f_19853_.m_7106_(ParticleTypes.f_123799_, pos.f_82479_ + flunc, pos.f_82480_, pos.f_82481_ - 0.8, 0.0, 0.0, 0.0);

        }

        if(co != 4){
            // The argument lies in [0, co), so it stays below 3 and is exactly 0 when co is 0.
            living.m_5634_( ran.nextFloat() * co);
        }
    }
    public boolean m_19486_()
    {
        return true;
    }


    //This allows the creature to gain resistance when damaged
    @SubscribeEvent
    public static void onCreatureHurt(LivingHurtEvent event)
    {
        Level world = event.getEntity().f_19853_;

        LivingEntity hurtOne = event.getEntityLiving();

        // Canceled events are left alone, as are sources for which m_19387_() is false.
        if(!event.isCanceled() && event.getSource().m_19387_())
        {
            //get all the active effects on the creature
            Collection<MobEffectInstance> activePotionEffects = hurtOne.m_21220_();
            //for all the potion effects associated with the creature
            for (int i = 0; i < activePotionEffects.size(); i++)
            {
                //get the individual Effect
                MobEffectInstance buff = (MobEffectInstance) activePotionEffects.toArray()[i];
                //check if it is of type EffectZenH
                if(buff.m_19544_() instanceof EffectZenH)
                {
                    // Every matching instance scales the amount again, so several of them multiply
                    // their reductions.
                    EffectZenH modBuff = (EffectZenH) buff.m_19544_();
                    //if effective on the server side
                    if(!world.f_46443_)
                    {
                        //calculate the damage reduction based on the effect amplifier
                        float reduceRatio = modBuff.resistancePerLevel * (buff.m_19564_() + 1);
                        //reduce the damage by the potion power as a percentage
                        event.setAmount(Math.max((1 - reduceRatio), 0) * event.getAmount());
                    }
                }
            }
        }
    }

}
