package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityAngie extends PhantomEntity
{
	public EntityAngie(EntityType<? extends PhantomEntity> type, World worldIn)
	{
	      super(type, worldIn);
	      // Experience dropped when killed.
	      this.field_70728_aV = 40;
	}
	
	/**
	 * Returns false, so the head-slot and fire branch in the tick method never runs.
	 */
	protected boolean isSunSensitive() {
	      return false;
	   }

	   /**
	    * Also returns false, which closes the outer condition in the tick method on its own.
	    */
	   protected boolean func_204609_dp() {
	      return false;
	   }
    
    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        // Health 45, speed 0.43 and follow range 50, wide for an entity with this target list.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 45.0D).func_233815_a_(Attributes.field_233821_d_, 0.43D).func_233815_a_(Attributes.field_233819_b_, 50.0D)
        	.func_233815_a_(Attributes.field_233826_i_, 4.0D).func_233815_a_(Attributes.field_233823_f_, 7.0D);
    }
    
    
    @Override
    protected void func_184651_r() {
          super.func_184651_r();
          this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 8.0F));
          // Players are added at priority 1 here and again at 2 in addBehaviourGoals, so both
          // goals are registered.
          this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
          this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
          // Called after the parent goals so these are added on top of them rather than replacing
          // them.
          addBehaviourGoals();
       }
    
    
    protected void addBehaviourGoals()
    {
    	//Target behaviors
        
        //Target all nearby players
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        
        //Target all nearby villagers
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        
        //Target all nearby IronGolems
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        
        //Target Mod Entities...
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    @Override
    public void func_70636_d() {
          if (this.func_70089_S() && this.func_204609_dp()) {
             boolean flag = this.isSunSensitive() && this.func_204609_dp();
             if (flag) {
                ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
                if (!itemstack.func_190926_b()) {
                   if (itemstack.func_77984_f()) {
                      // The damage value is set to 0 just before the durability check, so that
                      // check only passes if the maximum is 0 or less.
                      itemstack.func_196085_b(0);
                      if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
                         this.func_213361_c(EquipmentSlotType.HEAD);
                         this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                      }
                   }

                   // Anything worn on the head stops the fire below.
                   flag = false;
                }

                if (flag) {
                   this.func_70015_d(0);
                }
             }
          }

          // The parent tick runs on every call whatever the branch above did.
          super.func_70636_d();
       }
    
    
    
    //SOUNDS

    @Override
   protected SoundEvent func_184639_G() {
	   Random ran = new Random();
	   int co = ran.nextInt(2);
	   if(co == 0){return SoundInit.ENTITY_ANGIE_AMBIENT1.get();}
	   else{return SoundInit.ENTITY_ANGIE_AMBIENT2.get();}
   }

   @Override
   protected SoundEvent func_184601_bQ(DamageSource source) {
      return SoundInit.ENTITY_ANGIE_HURT.get();
   }

}
