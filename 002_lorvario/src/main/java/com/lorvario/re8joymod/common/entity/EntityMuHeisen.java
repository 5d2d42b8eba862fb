/*
 * A golem-based mob that fights players, hostile mobs and EntityEthan, with a random extra effect
 * on each hit and a purple progress boss bar. Construction registers the DATA_ID_INV tracker entry
 * through func_70088_a, and func_184651_r fills the movement and target goal lists. func_70652_k
 * deals damage, then picks one of four random outcomes. Each func_70619_bc pass spawns particles,
 * heals or explodes depending on the value of func_110143_aJ, then pushes that value's ratio to
 * bossInfo. The bar's title follows func_200203_b and func_70037_a, and its viewers change through
 * func_184178_b and func_184203_c.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.ModEffects;
import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.DefendVillageTargetGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.ResetAngerGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class EntityMuHeisen extends IronGolemEntity {
	private int attackAnimationTick;
	/**
	 * Power of the explosion that func_70619_bc starts whenever func_110143_aJ is below 5.
	 */
	private int explosionPower = 15;
    /**
     * Built with the display name current at construction, so a later custom name only shows once
     * func_200203_b or func_70037_a pushes it in.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), 
    		BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS).func_186741_a(true);
    
    /**
     * Synced integer key for this class; it needs its default from func_70088_a before
     * setInvulnerableTicks can write it.
     */
    private static final DataParameter<Integer> DATA_ID_INV = EntityDataManager.func_187226_a(EntityMuHeisen.class, DataSerializers.field_187192_b);

	@Override
	protected void func_70088_a() {
		// The super call must run first so the inherited tracker entries exist; DATA_ID_INV then
		// starts at 0.
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DATA_ID_INV, 0);
	}

	public EntityMuHeisen(EntityType<? extends IronGolemEntity> type, World worldIn) {
		super(type, worldIn);
        this.field_70728_aV = 750;
        isNonBoss();
    }
	
	@SuppressWarnings("deprecation")
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// Four attribute values chained on the base mob builder; field_233823_f_ at 7.0 is what
		// getAttackDamage reads on each hit.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 500.0D).
				func_233815_a_(Attributes.field_233821_d_, 0.29D).
				func_233815_a_(Attributes.field_233820_c_, 0.90D).
				func_233815_a_(Attributes.field_233823_f_, 7.0D);
	}

	@Override
	protected void func_184651_r() {
		// A lower priority number wins in Minecraft goal selectors, so melee (1) takes over from
		// moving toward a target or back to the village (2) and from the looking goals (7, 8).
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.90D, 32.0F));
		this.field_70714_bg.func_75776_a(2, new ReturnToVillageGoal(this, 0.60D, false));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
	    this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		// Target order: village defence first, then retaliation, then players and hostile mobs at
		// 3, EntityEthan and ResetAngerGoal at 4, other IronGolemEntity at 5.
		this.field_70715_bh.func_75776_a(1, new DefendVillageTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
		// Arguments 5, false, false are the random check interval and the sight and reach
		// requirements; the predicate keeps IMob instances but leaves out CreeperEntity.
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(
				this, MobEntity.class, 5, false, false, (p_234199_0_) -> {
		      return p_234199_0_ instanceof IMob && !(p_234199_0_ instanceof CreeperEntity);
		}));
		this.field_70715_bh.func_75776_a(4, new ResetAngerGoal(this, false));
	}

	@Override
	public boolean func_70652_k(Entity p_70652_1_) {
        Random ran = new Random();
		// One draw from 0 to 3 picks the extra outcome: 1 also affects this entity, 2 explodes at
		// the target, and 0 and 3 both reach the final else.
		int co = ran.nextInt(4);
        this.attackAnimationTick = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        float f = this.getAttackDamage();
        // Half the attribute plus a random whole number below it: with 7.0 that is 3.5 + 0..6, so
        // 3.5 to 9.5. The (int)f > 0 guard keeps nextInt from getting 0, which would throw;
        // otherwise f is used unchanged.
        float f1 = (int)f > 0 ? f / 2.0F + (float)this.field_70146_Z.nextInt((int)f) : f;
        boolean flag = p_70652_1_.func_70097_a(DamageSource.func_76358_a(this), f1);
          // The 0.4 upward push and func_174815_a run only when func_70097_a reports the damage
          // landed; the random effects below apply either way.
          if (flag) {
        	  p_70652_1_.func_213317_d(p_70652_1_.func_213322_ci().func_72441_c(0.0D, (double)0.4F, 0.0D));
        	  this.func_174815_a(this, p_70652_1_);
          }
       
        // co == 0 gives the target two effects, and because the next test starts a new if chain it
        // also falls through to the final else, adding a third.
        if (co == 0) {
        	((LivingEntity)p_70652_1_).func_195064_c(new EffectInstance(Effects.field_76419_f, 60, 1, true, true));
        	((LivingEntity)p_70652_1_).func_195064_c(new EffectInstance(Effects.field_189112_A, 100, 1, true, true));
        }
        if (co == 1) {
        	// co == 1 puts a 60-tick effect on this entity and a 20-tick effect on the target.
        	this.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 1, true, true));
        	((LivingEntity)p_70652_1_).func_195064_c(new EffectInstance(Effects.field_188424_y, 20, 1, true, true));
        }
        else if (co == 2) {
            // Power 1.0 explosion at the target's coordinates with the fire flag true and DESTROY
            // mode, followed by the mod's EROSION effect at amplifier 2.
            this.field_70170_p.func_217398_a((Entity)null, p_70652_1_.func_226277_ct_(), p_70652_1_.func_226278_cu_(), p_70652_1_.func_226281_cx_(), 1.0F, true, Explosion.Mode.DESTROY);
        	((LivingEntity)p_70652_1_).func_195064_c(new EffectInstance((Effect) ModEffects.EROSION.get(), 60, 2, true, true));
        }
        else {
        	((LivingEntity)p_70652_1_).func_195064_c(new EffectInstance(Effects.field_76440_q, 40, 1, true, true));
        }
        // One fixed sound after every attack attempt, whether or not the damage landed.
        this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
      return flag;
	}
	
	/**
	 * The current value of field_233823_f_ as a float, 7.0 unless modified.
	 */
	private float getAttackDamage() {
        return (float)this.func_233637_b_(Attributes.field_233823_f_);
    }
	
	/**
	 * Fixed at 3.0 for every pose and size; both arguments are ignored.
	 */
	protected float func_213348_b(Pose p_213348_1_, EntitySize p_213348_2_) {
		return 3.0F;
	}
	

	/**
	 * Stores the value in the synced DATA_ID_INV entry, so it travels through the entity data
	 * manager.
	 */
	public void setInvulnerableTicks(int p_82215_1_) {
		   this.field_70180_af.func_187227_b(DATA_ID_INV, p_82215_1_);
		}

	@Override
	public void func_70037_a(CompoundNBT p_70037_1_) {
		super.func_70037_a(p_70037_1_);
        // Restores the tracker value from the "Invul" integer tag; a missing tag reads as 0.
        this.setInvulnerableTicks(p_70037_1_.func_74762_e("Invul"));
	      // Renames the bar only when func_145818_k_ is true, because bossInfo otherwise keeps the
	      // name from construction.
	      if (this.func_145818_k_()) {
	    	  this.bossInfo.func_186739_a(this.func_145748_c_());
	      }

	}
	
   @Override
   public void func_200203_b(@Nullable ITextComponent p_200203_1_) {
      super.func_200203_b(p_200203_1_);
      // Keeps the bar title in step with every name change, including a null one passed to super.
      this.bossInfo.func_186739_a(this.func_145748_c_());
   }
   

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		Random ran = new Random();
		
        // Below 300, one particle per pass at a Gaussian offset of about 0.3 around the position.
        if (this.func_110143_aJ() < 300.0F) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_213303_ch().field_72450_a + this.field_70146_Z.nextGaussian() * (double)0.3F, this.func_213303_ch().field_72448_b + this.field_70146_Z.nextGaussian() * (double)0.3F, this.func_213303_ch().field_72449_c + this.field_70146_Z.nextGaussian() * (double)0.3F, 0.0D, 0.0D, 0.0D);
        }

	    // From 20 to 30 inclusive: five heals, each a random amount under 1.0, so up to 5 per
	    // pass. The band is checked before healing.
	    if (this.func_110143_aJ() >= 20F && this.func_110143_aJ() <= 30F) {
		    for (int i = 0; i < 5; i++) {
		    	this.func_70691_i(1.0F * ran.nextFloat());
		    }
	    }   
	    
	    // From 160 to 165: four heals under 2.0 each, up to 8 per pass, which can lift the value
	    // out of the band in one pass, e.g. 163 to 169.
	    if (this.func_110143_aJ() >= 160F && this.func_110143_aJ() <= 165F) {
		    for (int i = 0; i < 4; i++) {
		    	this.func_70691_i(2.0F * ran.nextFloat());
		    }
	    }
	    
	    // Below 5, an explosion of explosionPower (15) with fire but Explosion.Mode.NONE goes off
	    // here on every pass while the value stays under 5.
	    if (this.func_110143_aJ() < 5f) {
			this.field_70170_p.func_217398_a((Entity)null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), this.explosionPower, true, Explosion.Mode.NONE);
		}
	      // Bar progress is func_110143_aJ over func_110138_aP, e.g. 250 over 500 gives 0.5. It
	      // runs after the heals, so the bar shows the healed value.
	      this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }
	
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		Random ran = new Random();
		// A one-in-four draw on each call decides whether the particle ring appears.
		int co = ran.nextInt(4);
		if (co == 1) {
			for(int i = 0; i < 10; i ++) {
				// Angles step one radian from 0 to 9, so the ten points wrap about one and a half
				// times round the circle rather than spacing evenly.
				float deltaOmega = 1.0F *i;
				// Each point is offset 3 by sine on x and cosine on z and raised by under 0.1 on
				// y.
				Vector3d pos  = new Vector3d(this.func_213303_ch().field_72450_a + 3 * Math.sin(0.0F + deltaOmega), 
	            		this.func_213303_ch().field_72448_b + 0.1F * this.field_70146_Z.nextFloat(), 
	            		this.func_213303_ch().field_72449_c + 3 * Math.cos(0.0F + deltaOmega));
	            this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0.0, 0.0, 0.0);
			}
        }
	}
	
    public boolean isNonBoss() {
        return false;
     }
    
    @Override
    public void func_184178_b(ServerPlayerEntity p_184178_1_) {
        // Adds the player to bossInfo after super so they see the bar; func_184203_c removes them
        // again.
        super.func_184178_b(p_184178_1_);
        this.bossInfo.func_186760_a(p_184178_1_);
     }

     /**
      * Removes the given player from the list of players tracking this entity.
      */
     @Override
     public void func_184203_c(ServerPlayerEntity p_184203_1_) {
        super.func_184203_c(p_184203_1_);
        this.bossInfo.func_186761_b(p_184203_1_);
     }
	
	
	/**
	 * Three ambient sounds, each picked with equal chance from a fresh Random.
	 */
	@Override
	protected SoundEvent func_184639_G() {
        Random ran = new Random();
		int co = ran.nextInt(3);
        if (co == 0){
            return SoundInit.ENTITY_HESEN_AMBIENT1.get();
        }
        else if (co == 1){
            return SoundInit.ENTITY_HESEN_AMBIENT2.get();
        }
        else {
        	return SoundInit.ENTITY_HESEN_AMBIENT3.get();
        }
	}
	
	/**
	 * Two hurt sounds at even odds; the DamageSource plays no part in the choice.
	 */
	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
        Random ran = new Random();
		int co = ran.nextInt(2);
        if (co == 0){
            return SoundInit.ENTITY_HESEN_HURT1.get();
        }
        else{
        	return SoundInit.ENTITY_HESEN_HURT2.get();
        }
	}
	

	@Override
	protected SoundEvent func_184615_bR() {
        return SoundInit.ENTITY_HESEN_DEATH.get();
    }
	
}
