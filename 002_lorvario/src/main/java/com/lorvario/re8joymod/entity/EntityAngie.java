/*
 * A phantom-based flying mob with its own sounds and attribute values. It has a look-at-player
 * goal, random looking, and target goals for players, villagers, iron golems and EntityEthan. Both
 * sun-related checks return false. m_8107_ runs a helmet-and-fire branch gated on m_21527_ before
 * handing over to Phantom's own m_8107_.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

public class EntityAngie extends Phantom
{
	public EntityAngie(EntityType<? extends Phantom> type, Level worldIn)
	{
	      super(type, worldIn);
	      this.f_21364_ = 40;
	}
	
	/**
	 * Returning false makes the flag built in m_8107_ start out false.
	 */
	protected boolean isSunSensitive() {
	      return false;
	   }

	   /**
	    * This overrides Phantom's check to return false; m_8107_ reads it in both its outer
	    * condition and its flag.
	    */
	   protected boolean m_21527_() {
	      return false;
	   }
    
    public static AttributeSupplier.Builder prepareAttributes()
    {
        // Starts from Mob's base builder, not Phantom's, and sets five attribute values on it.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 45.0D).m_22268_(Attributes.f_22279_, 0.43D).m_22268_(Attributes.f_22277_, 50.0D)
        	.m_22268_(Attributes.f_22284_, 4.0D).m_22268_(Attributes.f_22281_, 7.0D);
    }
    
    
    @Override
    protected void m_8099_() {
          // Phantom's goal setup runs first, then these goals and addBehaviourGoals add to the
          // same selectors, so both sets coexist.
          super.m_8099_();
          this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
          this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
          this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
          addBehaviourGoals();
       }
    
    
    protected void addBehaviourGoals()
    {
    	//Target behaviors
        
        //Target all nearby players
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        
        //Target all nearby villagers
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        
        //Target all nearby IronGolems
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        
        //Target Mod Entities...
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    @Override
    public void m_8107_() {
          if (this.m_6084_() && this.m_21527_()) {
             boolean flag = this.isSunSensitive() && this.m_21527_();
             if (flag) {
                // A non-empty head item clears the flag, so the mob is not set alight. If that
                // item is damageable, it is passed 0 through m_41721_ and removed from the slot
                // once m_41773_ reaches m_41776_.
                ItemStack itemstack = this.m_6844_(EquipmentSlot.HEAD);
                if (!itemstack.m_41619_()) {
                   if (itemstack.m_41763_()) {
                      itemstack.m_41721_(0);
                      if (itemstack.m_41773_() >= itemstack.m_41776_()) {
                         this.m_21166_(EquipmentSlot.HEAD);
                         this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                      }
                   }

                   flag = false;
                }

                if (flag) {
                   // With no head item and the flag still set, m_20254_ is called with 0.
                   this.m_20254_(0);
                }
             }
          }

          // The parent's m_8107_ runs afterwards whichever branch was taken.
          super.m_8107_();
       }
    
    
    
    //SOUNDS

    @Override
   protected SoundEvent m_7515_() {
	   Random ran = new Random();
	   // Picks between two ambient sounds with even odds, using a fresh Random on each call.
	   int co = ran.nextInt(2);
	   if(co == 0){return SoundInit.ENTITY_ANGIE_AMBIENT1.get();}
	   else{return SoundInit.ENTITY_ANGIE_AMBIENT2.get();}
   }

   @Override
   protected SoundEvent m_7975_(DamageSource source) {
      // The hurt sound is fixed and does not depend on the damage source.
      return SoundInit.ENTITY_ANGIE_HURT.get();
   }

}
