/*
 * Defines a passive animal that flees EntityChief, EntityZealot and EntityVillagerGanado, yet
 * climbs onto a Ganado or Zealot when it touches one. The synced RIDE value is 1 after a ride is
 * accepted and 0 after dismounting; it selects the flee animation and the ambient sound. On the
 * server, while riding a live Ganado or Zealot, each tick checks the mount's health, and below 1
 * it dismounts and drops experience. It produces no offspring.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityAsh extends Animal implements IAnimatable {
	private AnimationFactory factory = new AnimationFactory(this);
	public EntityAsh(EntityType<? extends Animal> type, Level level) {
		super(type, level);
		this.f_21364_ = 40;

	}
    public static AttributeSupplier.Builder prepareAttributes() {
	    return Mob.m_21552_()
	            .m_22268_(Attributes.f_22276_, 30.0D)
	            .m_22268_(Attributes.f_22279_, 0.245D)
	            .m_22268_(Attributes.f_22277_, 18.0D)
	            .m_22268_(Attributes.f_22285_, 6.0D)
	            .m_22268_(Attributes.f_22281_, 4D);
	}
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        // EntityChief is avoided at priority 2, ahead of the other two at 3. All three use a 6.0
        // range and speeds 1.0 and 1.2.
        this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, EntityChief.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, EntityZealot.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, EntityVillagerGanado.class, 6.0F, 1.0D, 1.2D));

        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 10.0F));
		
    }
	
	public void m_8119_() {
		// The check runs only on the server side, because the orb spawn casts f_19853_ to
		// ServerLevel. It applies only while the mount is a Ganado or Zealot for which m_6084_
		// holds.
		if(this.m_20202_() != null && (this.m_20202_() instanceof EntityVillagerGanado || this.m_20202_() instanceof EntityZealot) && this.m_20202_().m_6084_() && !this.f_19853_.m_5776_()){
			Entity mount = this.m_20202_();
			if(mount instanceof LivingEntity) {
				if(((LivingEntity) mount).m_21223_() < 1) {
					this.m_8127_();
					// The orb value is drawn by m_216339_ between 20 and 40, and the dismount
					// through m_8127_ also resets RIDE.
					ExperienceOrb.m_147082_((ServerLevel)this.f_19853_, this.m_20182_(), this.f_19796_.m_216339_(20, 40));
				}
			}
		} else if(this.m_20202_() == null) {
		}
		super.m_8119_();
	}
	
	@Override
	public void m_8127_() {
		// The vehicle is read before super.m_8127_ runs, because the later comparison needs the
		// old mount.
		Entity entity = this.m_20202_();
		
		this.setRidingState(0);
		super.m_8127_();
	      if (entity != null) {
	         // Repositioning runs only if super actually changed the vehicle, and only on the
	         // server.
	         if (entity != this.m_20202_()) {
	            if (!this.f_19853_.f_46443_) {
	               this.dismountVehicle(entity);
	            }

	         }
	      }
	}
	private void dismountVehicle(Entity entity) {
		Vec3 vector3d;
		// There are three placements: if m_213877_ holds, stay where it is; if the mount remains
		// and its block is not in BlockTags.f_13075_, use the mount's m_7688_ spot; otherwise keep
		// x and z and take the higher of the two y values.
		if (this.m_213877_()) {
	         vector3d = this.m_20182_();
	      } else if (!entity.m_213877_() && !this.f_19853_.m_8055_(entity.m_20183_()).m_204336_(BlockTags.f_13075_)) {
	         vector3d = entity.m_7688_(this);
	      } else {
	         double d0 = Math.max((double)this.m_20186_(), entity.m_20186_());
	         vector3d = new Vec3(this.m_20185_(), d0, this.m_20189_());
	      }
	      this.m_142098_(vector3d.f_82479_, vector3d.f_82480_, vector3d.f_82481_);
	}
    @Override
	public boolean m_20329_(Entity passenger) {
    	// The state is set to 1 only once the riding call has accepted the mount; riding is not forced.
	      if (this.m_7998_(passenger, false)) {
	         this.setRidingState(1);
	         return true;
	      }
	      return false;
	   }

	
	@Override
	public void m_7334_(Entity entityIn) {
		super.m_7334_(entityIn);
		// Contact starts a ride only with a Ganado or Zealot, and only when m_20159_ is false.
		// This avoids re-mounting while already riding.
		if(((entityIn instanceof EntityVillagerGanado) || (entityIn instanceof EntityZealot)) && (!(entityIn instanceof Player) && !this.m_20159_())) {
    		this.m_20329_(entityIn);
    	}
	}

	
	 public int getRidingState() {
	        return this.f_19804_.m_135370_(RIDE);
	    }
	 public void setRidingState(int time) {
	        this.f_19804_.m_135381_(RIDE, time);
	    }
	
    /**
     * 0 means on foot and 1 means riding. This class has no save code for RIDE, so it restarts at
     * the 0 defined in m_8097_.
     */
    public static final EntityDataAccessor<Integer> RIDE = SynchedEntityData.m_135353_(EntityAsh.class, EntityDataSerializers.f_135028_);
    
	@Override
    protected void m_8097_() {
    	super.m_8097_();
        this.f_19804_.m_135372_(RIDE, 0);

    }
	
	@Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
		// Returning null means a breeding attempt yields no child.
		return null;
	}
	 private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
	    	// Riding is checked first, so a moving rider still shows "animation.ash.flee" rather
	    	// than the walk clip.
	    	if(this.getRidingState() == 1) {
				 event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ash.flee", true));
		    	 return PlayState.CONTINUE;
			}
			if(event.isMoving()) {
				 event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ash.walk", true));
		    	 return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ash.idle", true));
	        	return PlayState.CONTINUE;
	    }
	    public void registerControllers(AnimationData data) {
	    	data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	    }

	protected SoundEvent m_7515_() {
		if(this.getRidingState() == 1) {
			return SoundInit.ENTITY_ASH_HURT1.get();
		} else {
			// Among values 0–3, 0 picks AMBIENT1, 3 picks AMBIENT3, and 1 or 2 pick AMBIENT2.
			// AMBIENT2 therefore plays half the time.
			Random ran = new Random();
		    int co = ran.nextInt(4);
		    if (co == 0) {
		    	return SoundInit.ENTITY_ASH_AMBIENT1.get();
		    } else if (co == 3) {
		    	return SoundInit.ENTITY_ASH_AMBIENT3.get();
		    } 
		    	return SoundInit.ENTITY_ASH_AMBIENT2.get();
		}
	}
	protected SoundEvent m_7975_(DamageSource p_28561_) {
		// HURT2 and HURT1 are each chosen with even odds, and HURT1 also serves as the death sound
		// below.
		Random ran = new Random();
	    int co = ran.nextInt(2);
		if(co == 0) {
			return SoundInit.ENTITY_ASH_HURT2.get();
		} else {
			return SoundInit.ENTITY_ASH_HURT1.get();

		}
      }

      protected SoundEvent m_5592_() {
    	  return SoundInit.ENTITY_ASH_HURT1.get();
      }

	   public AnimationFactory getFactory() {
		return factory;
}

}
