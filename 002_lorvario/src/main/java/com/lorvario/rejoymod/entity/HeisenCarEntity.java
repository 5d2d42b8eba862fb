/*
 * A ridable horse-based mob that damages nearby non-player living entities every tick, plays its
 * own rolling and firing sounds, and can launch a small fireball during a charged jump. Each tick,
 * func_70071_h_ runs the parent tick, then the contact damage, then the jumpRearingCounter reset,
 * then the low-health call. func_110206_u stores a charge in field_110277_bt, and func_191986_a
 * reads it: the charge sets the jump height, the forward push and possibly the fireball. The
 * charge is then cleared. When the mob spawns, func_180482_a builds its variant from a low part
 * shared through GroupData and a high part picked for each entity.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;
import com.lorvario.rejoymod.item.ModItems;
import com.lorvario.rejoymod.util.EntityUtil;
import com.lorvario.rejoymod.util.SoundsHandler;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class HeisenCarEntity extends EntityHorse {
    public HeisenCarEntity(World worldIn) {
        super(worldIn);
        func_70105_a(3F, 2.5F);
        this.field_70728_aV = 2;
	}

	/**
	 * Once positive, it is incremented each tick while func_184186_bw holds. When it passes 20 it
	 * goes back to 0 and func_110219_q(false) is called. At 0 it stays idle.
	 */
	private int jumpRearingCounter;
	
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base values 100, 0.32 and 0.27. The 0.32 attribute is read back in func_191986_a and
        // passed to func_70659_e before the parent movement runs.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
        this.func_110148_a(field_110271_bv).func_111128_a(0.27D);
    }
    
    /**
     * super is not called, so the parent's tasks are never added. The only task is
     * EntityAIWatchClosest on players within 6.0F, at priority 1.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
    }

    private void collideWithEntities(final List<Entity> entities) {
        // Hurts every non-player living entity touched and sometimes heals the car
        for (final Entity entity : entities) {
            if ((entity instanceof EntityLivingBase) && !(entity instanceof EntityPlayer)) {
                // A new Random is created for each matching entity, so every hit rolls on its own.
                final Random random = new Random();

                // The damage is uniform in [0, 5), with this car as the source of func_76358_a.
                entity.func_70097_a(DamageSource.func_76358_a(this), random.nextFloat() * 5);

                // nextInt(10) returns 0..9, so only 9 passes. That gives a 1-in-10 chance per hit
                // entity of passing a value in [0, 2) to func_70691_i.
                if (random.nextInt(10) > 8) {
                    this.func_70691_i(random.nextFloat() * 2);
                }

            }
        }

    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The query box is func_174813_aQ() passed through func_72314_b(1.0, 0.5, 1.0), then
        // shifted by func_72317_d(0, -2, 0). No world-side check guards this, so it runs on both
        // sides.
        collideWithEntities(field_70170_p.func_72839_b(this,
        func_174813_aQ().func_72314_b(1.0d, 0.5d, 1.0d).func_72317_d(0, -2, 0)));
        
        // The && short-circuits, so the counter only advances once it is already positive and
        // func_184186_bw holds. Starting from 1, it passes 20 after 20 more ticks and resets.
        if (this.func_184186_bw() && this.jumpRearingCounter > 0 && ++this.jumpRearingCounter > 20)
        {
            this.jumpRearingCounter = 0;
            this.func_110219_q(false);
        }
        
        // Below half a point of health, this call runs on the server at the car's position with power
        // 1 and both flags true, at most once after the death animation starts.
        if (!field_70170_p.field_72995_K && func_110143_aJ() < 0.5 && this.field_70725_aQ <= 1) {
			field_70170_p.func_72885_a(null, field_70165_t, field_70163_u, field_70161_v, 1, true, true);
		}
    } 
    
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
    	ItemStack itemstack = player.func_184586_b(hand);
    	
    	// Holding Items.field_151063_bx or ModItems.FACTORYG takes the empty branch, so
    	// func_110237_h is skipped. Every path returns true without calling super.
    	if (itemstack.func_77973_b() == Items.field_151063_bx || itemstack.func_77973_b() == ModItems.FACTORYG) {
		}else {
			func_110237_h(player);
			return true;
		}
		return true;
    }
    
    /**
     * Always true, whatever the state.
     */
    public boolean func_110248_bS()
    {
        return true;
    }
    
    @Override
    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
        // No sound plays at all when func_76224_d is true for the material of the block's default
        // state.
        if (!blockIn.func_176223_P().func_185904_a().func_76224_d())
        {
            SoundType  soundtype = blockIn.func_185467_w();

            // If the block above pos is field_150431_aC, its sound type replaces the one of the
            // stepped block.
            if (this.field_70170_p.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150431_aC)
            {
                soundtype = Blocks.field_150431_aC.func_185467_w();
            }

            if (this.func_184207_aI() && this.field_190688_bE)
            {
                ++this.field_110285_bP;

                // Past 5, only every third count plays a sound, through func_190680_a at 0.6
                // volume. For example, 6 plays, 7 and 8 are silent, and 9 plays. From 1 to 5, each
                // count plays at 0.15 volume. func_191986_a resets this counter to 0 when forward
                // is not positive.
                if (this.field_110285_bP > 5 && this.field_110285_bP % 3 == 0)
                {
                    this.func_190680_a(soundtype);
                }
                else if (this.field_110285_bP <= 5)
                {
                	func_184185_a(SoundsHandler.ENTITY_HEISENCAR_ROLLING, soundtype.func_185843_a() * 0.15F, soundtype.func_185847_b());
                    
                }
            }
            else if (soundtype == SoundType.field_185848_a)
            {
            	// Both remaining branches play the same rolling sound at 0.15 times the sound
            	// type's volume.
            	func_184185_a(SoundsHandler.ENTITY_HEISENCAR_ROLLING, soundtype.func_185843_a() * 0.15F, soundtype.func_185847_b());
            }
            else
            {
            	func_184185_a(SoundsHandler.ENTITY_HEISENCAR_ROLLING, soundtype.func_185843_a() * 0.15F, soundtype.func_185847_b());
            }
        }
    }
    public void func_191986_a(float strafe, float vertical, float forward)
    {
        if (this.func_184207_aI() && this.func_82171_bF())
        {
            // This entity supplies the yaw, half the pitch, half the strafe and the forward input
            // for this tick.
            EntityLivingBase entitylivingbase = (EntityLivingBase)this.func_184179_bs();
            this.field_70177_z = entitylivingbase.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            this.field_70125_A = entitylivingbase.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70761_aq = this.field_70177_z;
            this.field_70759_as = this.field_70761_aq;
            strafe = entitylivingbase.field_70702_br * 0.5F;
            forward = entitylivingbase.field_191988_bg;

            // Backward or zero input is cut to a quarter, so -1 becomes -0.25. The step-sound
            // counter restarts.
            if (forward <= 0.0F)
            {
                forward *= 0.25F;
                this.field_110285_bP = 0;
            }

            // While on the ground with no charge stored and func_110209_cd true, all input is
            // dropped.
            if (this.field_70122_E && this.field_110277_bt == 0.0F && this.func_110209_cd())
            {
                strafe = 0.0F;
                forward = 0.0F;
            }

            if (this.field_110277_bt > 0.0F && !this.func_110246_bZ() && this.field_70122_E)
            {
                // The vertical motion is func_110215_cj times the stored charge, so a full charge
                // of 1.0 uses func_110215_cj unchanged.
                this.field_70181_x = this.func_110215_cj() * (double)this.field_110277_bt;
                this.func_110255_k(true);
                
                // Only when field_110275_br is set: two effects lasting 20 and 40 ticks are added,
                // then a fireball is fired from the entity cast to EntityPlayer.
                if (this.field_110275_br)
                {
                    this.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 20));
                    this.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 40));
                    this.doRangedAttack((EntityPlayer) entitylivingbase);
                }

                this.field_70160_al = true;

                if (forward > 0.0F)
                {
                    // 0.017453292 is pi/180 and turns the yaw from degrees into radians. With yaw
                    // 0 and charge 1, sin is 0 and cos is 1, so only field_70179_y rises, by 0.4.
                    // With yaw 90, field_70159_w falls by 0.4.
                    float f = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
                    float f1 = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
                    this.field_70159_w += (double)(-0.4F * f * this.field_110277_bt);
                    this.field_70179_y += (double)(0.4F * f1 * this.field_110277_bt);
                }

                // The charge is cleared here so the jump is applied only once.
                this.field_110277_bt = 0.0F;
            }

            this.field_70747_aH = this.func_70689_ay() * 0.1F;

            // If func_184186_bw holds, the parent movement runs with the attribute speed.
            // Otherwise a player source zeroes all three motion components for this tick.
            if (this.func_184186_bw())
            {
                this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                super.func_191986_a(strafe, vertical, forward);
            }
            else if (entitylivingbase instanceof EntityPlayer)
            {
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }

            if (this.field_70122_E)
            {
                this.field_110277_bt = 0.0F;
                this.func_110255_k(false);
            }

            this.field_184618_aE = this.field_70721_aZ;
            double d1 = this.field_70165_t - this.field_70169_q;
            double d0 = this.field_70161_v - this.field_70166_s;
            // The horizontal distance since the last position is scaled by 4 and capped at 1. A
            // move of 0.1 gives 0.4, and field_70721_aZ then moves 40% of the way toward it: from
            // 0 to 0.16.
            float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

            if (f2 > 1.0F)
            {
                f2 = 1.0F;
            }

            this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
            this.field_184619_aG += this.field_70721_aZ;
        }
        else
        {
            // Without the func_184207_aI and func_82171_bF conditions, the parent movement runs
            // with 0.02.
            this.field_70747_aH = 0.02F;
            super.func_191986_a(strafe, vertical, forward);
        }
    }
    
    @SideOnly(Side.CLIENT)
    public void func_110206_u(int jumpPowerIn)
    {
        // func_110257_ck always returns true here, so the charge is always stored. Power 90 or
        // more gives 1.0. Below 90 it is 0.4 + 0.4 * p / 90: p = 0 gives 0.4, p = 45 gives 0.6,
        // and p = 89 gives about 0.796, then it jumps to 1.0 at 90.
        if (this.func_110257_ck())
        {
            if (jumpPowerIn >= 90)
            {
                this.field_110277_bt = 1.0F;
            }
            else
            {
                this.field_110277_bt = 0.4F + 0.4F * (float)jumpPowerIn / 90.0F;
            }
        }
    }
    
    
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        livingdata = super.func_180482_a(difficulty, livingdata);
        int i;

        // The first entity of a spawn group creates GroupData with a low part from 0 to 6. Later
        // entities that receive that data reuse the same low part.
        if (livingdata instanceof HeisenCarEntity.GroupData)
        {
            i = ((HeisenCarEntity.GroupData)livingdata).variant;
        }
        else
        {
            i = this.field_70146_Z.nextInt(7);
            livingdata = new HeisenCarEntity.GroupData(i);
        }

            // The shift binds tighter than the or, so bits 8 and up get a value from 0 to 4 chosen
            // for each entity. A low part of 3 and a roll of 2 give 3 | 512 = 515.
            i = i | this.field_70146_Z.nextInt(5) << 8;
        

        this.func_110235_q(i);
        return livingdata;
    }
    
    public static class GroupData implements IEntityLivingData
        {
            /**
             * The low variant part shared by every entity spawned with this data.
             */
            public int variant;

            public GroupData(int variantIn)
            {
                this.variant = variantIn;
            }
        }

	protected void func_190680_a(SoundType soundType)
    {
		// This is the louder step sound, at 0.6 times the sound type's volume. It is reached
		// through the step counter.
		func_184185_a(SoundsHandler.ENTITY_HEISENCAR_ROLLING, soundType.func_185843_a() * 0.6F, soundType.func_185847_b());
    }

    @Override
    protected SoundEvent func_184639_G() {
        // The parent's result is discarded, and the custom sound is returned instead. The same
        // applies to the overrides below.
        super.func_184639_G();
        return SoundsHandler.ENTITY_HEISENCAR_ROLLING;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        super.func_184615_bR();
        return SoundsHandler.ENTITY_HEISENCAR_FIRING;
    }
    
    @Override
    protected SoundEvent func_184785_dv() {
        super.func_184785_dv();
        return SoundsHandler.ENTITY_HEISENCAR_ROLLING;
    }

    @Nullable
    protected SoundEvent getEatingSound() {
        return SoundsHandler.ENTITY_HEISENCAR_ROLLING;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        super.func_184601_bQ(source);
        return SoundsHandler.ENTITY_HEISENCAR_ROLLING;
    }

    protected void doRangedAttack(EntityPlayer caster) {
		final World worldObj = caster.field_70170_p;
		final double d1 = caster.func_70111_Y();
		// The look vector, scaled by 10, becomes the fireball's direction arguments. The fireball
		// is created in the caster's world with the caster as its shooter.
		Vec3d vec3d = caster.func_70040_Z().func_186678_a(10);
		EntitySmallFireball entityBullet = new EntitySmallFireball(worldObj, caster, vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
	    EntityUtil.spawnHaloParticleAround(caster, EnumParticleTypes.SMOKE_LARGE, 2f);
		worldObj.func_72838_d(entityBullet);
		// The firing sound is played from the car at 0.6 volume, after the particles and the
		// spawn.
		this.func_184185_a(SoundsHandler.ENTITY_HEISENCAR_FIRING, 0.6F, 1.0F);
	}
	
	@Override
	public boolean func_110257_ck() {
		// Always true, which lets func_110206_u store every charge.
		return true;
	}
	
	@Override
	public void func_180430_e(float distance, float damageMultiplier)
    {
        if (distance > 1.0F)
        {
        	func_184185_a(SoundsHandler.ENTITY_HEISENCAR_ROLLING, 0.4F, 1.0F);
        }

        // Damage is ceil((distance * 0.5 - 3) * multiplier). With a multiplier of 1, a fall of 6
        // gives 0 and nothing happens, while a fall of 10 gives 2.
        int i = MathHelper.func_76123_f((distance * 0.5F - 3.0F) * damageMultiplier);

        if (i > 0)
        {
            this.func_70097_a(net.minecraft.util.DamageSource.field_76379_h, (float)i);

            if (this.func_184207_aI())
            {
                // Every entity from func_184182_bu takes the same fall damage as the car.
                for (Entity entity : this.func_184182_bu())
                {
                    entity.func_70097_a(DamageSource.field_76379_h, (float)i);
                }
            }

            IBlockState iblockstate = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - 0.2D - (double)this.field_70126_B, this.field_70161_v));
            Block block = iblockstate.func_177230_c();

            // The landing sound plays only on a material other than field_151579_a and when
            // func_174814_R is false. It uses half the volume and 0.75 of the pitch.
            if (iblockstate.func_185904_a() != Material.field_151579_a && !this.func_174814_R())
            {
                SoundType soundtype = block.func_185467_w();
                this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, soundtype.func_185844_d(), this.func_184176_by(), soundtype.func_185843_a() * 0.5F, soundtype.func_185847_b() * 0.75F);
            }
        }
    }
	
	protected ResourceLocation func_184647_J()
	{
		// Drops come from the table at LootTableHandler.FRANK1.
		return LootTableHandler.FRANK1;
	}
}
