/*
 * Defines a mob effect that, on every seventh remaining tick, rings the affected entity with
 * particles and may pass it a random amount through func_70691_i. It also defines a static
 * LivingHurtEvent handler that shrinks matching damage for any entity carrying this effect. The
 * two halves share only the inherited resistancePerLevel field. The handler reads that field from
 * the effect found among the hurt entity's active effects.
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

public class EffectZenHeart extends BaseEffect
{
	public EffectZenHeart(EffectType type, int color, boolean isInstant)
	{
		super(type, color, isInstant);
	}

	@Override
	protected boolean canApplyEffect(int remainingTicks, int level) {
		// Gates the effect body to remaining-tick counts divisible by 7, such as 14, 7 and 0, so
		// it fires about once every seven ticks whatever the level.
		int multiplier = 7;
		return remainingTicks % multiplier == 0;
	
	}

	@Override
	public void func_76394_a(LivingEntity living, int amplified) {
		Random ran = new Random();
		// co ranges from 0 to 4; it decides whether the heal call happens (any value but 4) and
		// also caps the amount.
		int co = ran.nextInt(5);
		
		for (int j = 0; j < 10; j++)
    	{
			Vector3d pos = new Vector3d(living.func_213303_ch().field_72450_a , living.func_213303_ch().field_72448_b, living.func_213303_ch().field_72449_c);
			Random random = living.func_70681_au();
	        // One random offset per pass is shared by all four particles, placing them on the four
	        // sides of a 1.6-wide square centred on the entity's position.
	        float flunc = (float) CommonFunctions.flunctate(0,0.8,random);
	        living.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, pos.field_72450_a + 0.8, pos.field_72448_b, pos.field_72449_c + flunc, 0, 0, 0);
	        living.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, pos.field_72450_a - 0.8, pos.field_72448_b, pos.field_72449_c + flunc, 0, 0, 0);
	        living.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, pos.field_72450_a + flunc, pos.field_72448_b, pos.field_72449_c + 0.8, 0, 0, 0);
	        living.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, pos.field_72450_a + flunc, pos.field_72448_b, pos.field_72449_c - 0.8, 0, 0, 0);
		}
		
		// The amount is nextFloat times co, so it stays below co: co 3 gives up to 3, co 0 gives
		// 0, and co 4 skips the call.
		if(co != 4){living.func_70691_i(ran.nextFloat()*co);}
	}

	@Override
	public boolean func_188408_i()
	{
		return true;
	}
	
	@SubscribeEvent
	public static void onCreatureHurt(LivingHurtEvent event)
	{
		World world = event.getEntity().field_70170_p;
		LivingEntity hurtOne = event.getEntityLiving();

		if(!event.isCanceled())
        {
    		// Only damage sources for which func_82725_o returns true are reduced; all others pass
    		// through unchanged.
    		if (event.getSource().func_82725_o()) {
    			
    			float reduceRatio = 0.0F;
                Collection<EffectInstance> activePotionEffects = hurtOne.func_70651_bq();

                EffectZenHeart modBuff;
                EffectInstance buff;
                for (int i = 0; i < activePotionEffects.size(); ++i) {
                    buff = (EffectInstance) activePotionEffects.toArray()[i];

                    if (buff.func_188419_a() instanceof EffectZenHeart) {
                        modBuff = (EffectZenHeart) buff.func_188419_a();

                        // Scale the damage down by the resistance per effect level
                        if (!world.field_72995_K) {
                            // The reduction grows with amplifier and is clamped so damage never
                            // goes negative. With resistancePerLevel 0.25 and amplifier 1, the
                            // ratio is 0.5 and turns 8 damage into 4; amplifier 3 gives ratio 1.0
                            // and 0 damage.
                            reduceRatio = (modBuff.resistancePerLevel * (buff.func_76458_c() + 1));
                            event.setAmount(Math.max(1 - reduceRatio, 0) * event.getAmount());
                        }
                    }}}
    			}
    	}
    }
