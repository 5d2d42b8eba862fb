/*
 * A hostile ravager-based mob that wanders, targets a wide set of creatures, and buffs itself as
 * its own func_110143_aJ value drops. After an empty-handed hit it applies an effect to living
 * targets. Its goals are layered on top of whatever RavagerEntity registers, because func_184651_r
 * calls super before addBehaviourGoals. Ambient and death sounds are picked on each call from a
 * fresh Random.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class EntityAda extends RavagerEntity
{
	public EntityAda(EntityType<? extends RavagerEntity> type, World worldIn)
	{
	      super(type, worldIn);
	      this.field_70728_aV = 105;
	}	
	
    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        // Starts from MobEntity's base attribute map, not a ravager-specific one, and sets six
        // attribute values on it.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 35.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233819_b_, 18.0D)
        	.func_233815_a_(Attributes.field_233826_i_, 4.0D).func_233815_a_(Attributes.field_233827_j_, 6.0D).func_233815_a_(Attributes.field_233823_f_, 6.0D);
    }
    
    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        this.addBehaviourGoals();
    }
    
    protected void addBehaviourGoals()
    {
    	//Moving Behaviors
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
    	
    	//Target behaviors
        
    	//Retaliate against attackers, except zombified piglins
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] {ZombifiedPiglinEntity.class}));
        
        //Target all nearby players
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        
        //Target all nearby villagers
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        
        //Target all nearby IronGolems
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        
        //Target Mod Entities...
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
        // These mod-entity goals, like the one just above, share priority 4, the lowest
        // number-wise among the target goals added here.
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityChris.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityHeisen.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityMiranda1.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityMiranda2.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityMiranda4.class, true));
    }
    
    
    //BEHAVIORS
    @Override
    public boolean func_70652_k(Entity target) {
       // The extra effect applies only when the base attack reports success, the func_184614_ca
       // stack is empty and the target is living.
       boolean flag = super.func_70652_k(target);
       if (flag && this.func_184614_ca().func_190926_b() && target instanceof LivingEntity) {
          // f is the local difficulty's func_180168_b value, truncated to an int below. So f 2.7
          // gives 40 ticks of the first effect or 80 of the second, and f under 1 gives a
          // zero-length effect.
          float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
          // Targets whose func_110143_aJ exceeds 15 get field_76433_i; those at 15 or less get
          // field_76421_d at twice the per-point duration.
          if (((LivingEntity)target).func_110143_aJ() > 15){
        	  ((LivingEntity)target).func_195064_c(new EffectInstance(Effects.field_76433_i, 20 * (int)f));
          }else{
        	  ((LivingEntity)target).func_195064_c(new EffectInstance(Effects.field_76421_d, 40 * (int)f));
          }
       }
       return flag;
    }
    
    @Override
    public void func_70619_bc()
    {
    	// The effects are banded by this mob's own func_110143_aJ. From 10 to 20 inclusive it adds
    	// field_76428_l at amplifier 1; under 8 it adds field_76424_c plus a particle-less
    	// field_76441_p. Values from 8 up to just under 10, or above 20, add nothing. Each effect
    	// lasts 20 ticks, so it lapses soon after the value leaves its band unless it is applied
    	// again.
    	if(this.func_110143_aJ() >= 10 && this.func_110143_aJ() <= 20)
    	{
    		this.func_195064_c(new EffectInstance(Effects.field_76428_l, 20, 1, false, true));
    	}else if(this.func_110143_aJ() < 8)
    	{
    		this.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 1, false, true));
    		this.func_195064_c(new EffectInstance(Effects.field_76441_p, 20, 0, false, false));
    	}
    	
    	
    	super.func_70619_bc();
    }
    
    
    //SOUNDS

    @Override
   protected SoundEvent func_184639_G() { //Ambient
	   Random ran = new Random();
	   // nextInt(3) yields 0, 1 or 2, one for each ambient sound with equal odds.
	   int co = ran.nextInt(3);
	   if(co == 0){return SoundInit.ENTITY_ADA_AMBIENT1.get();}
	   else if(co == 1){return SoundInit.ENTITY_ADA_AMBIENT2.get();}
	   else{return SoundInit.ENTITY_ADA_AMBIENT3.get();}
   }

   @Override
   protected SoundEvent func_184601_bQ(DamageSource source) { // Hurt
	   // The hurt sound is one fixed vanilla event regardless of the damage source.
	   return SoundEvents.field_187878_fo;
   }

   @Override
   protected SoundEvent func_184615_bR() {
      Random ran = new Random();
	   // The death sound is an even choice between this mob's own death sound and another
	   // registered death sound.
	   int co = ran.nextInt(2);
	   if(co == 1){return SoundInit.ENTITY_ADA_DEATH.get();}
	   else{return SoundInit.ENTITY_BELA_DEATH.get();}
   }

}
