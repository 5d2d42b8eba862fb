/*
 * A heavy ravager-based mob that, on each living tick, may draw a particle ring, eases its
 * movement speed toward a target-dependent value, and clears leaves it runs into. When no leaves
 * break it jumps instead. Hits made with an empty func_184614_ca stack also apply the mod's BURN
 * effect, scaled by local difficulty. The constructor gives PathNodeType.LAVA a path cost of 8.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.ModEffects;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityAxeman extends RavagerEntity{

	public EntityAxeman(EntityType<? extends RavagerEntity> type, World worldIn)
	{
	      super(type, worldIn);
	      this.field_70728_aV = 70;
	      this.func_184644_a(PathNodeType.LAVA, 8.0F);
	}

    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 120.0D).func_233815_a_(Attributes.field_233821_d_, 0.22D).func_233815_a_(Attributes.field_233819_b_, 25.0D)
         .func_233815_a_(Attributes.field_233826_i_, 10.0D).func_233815_a_(Attributes.field_233827_j_, 25.0D)
         .func_233815_a_(Attributes.field_233820_c_, 0.85D).func_233815_a_(Attributes.field_233823_f_, 20.0D);
    }
	
	    @Override
	    public void func_70636_d() {
	    	super.func_70636_d();
			Random ran = new Random();
			// co 1 and co 2 each pick one of two particle types with one-in-four odds; 0 and 3
			// draw nothing.
			int co = ran.nextInt(4);
	    	
			if(co == 1)
			{
				for(int i = 0; i < 10; i++)
				{
					// Angles are i radians, from 0 to 9, so the ten points wrap about 1.4 turns of
					// a radius-1 circle and are not evenly spaced. Heights get up to 0.1 of random
					// lift.
					float deltaOmega = 1.0F * i;
					Vector3d pos = new Vector3d(this.func_213303_ch().field_72450_a + 1.0 * Math.sin(0 + deltaOmega), this.func_213303_ch().field_72448_b + 0.1F * this.field_70146_Z.nextFloat(), this.func_213303_ch().field_72449_c + 1.0*Math.cos(0 + deltaOmega));
					
					this.field_70170_p.func_195594_a(ParticleTypes.field_239813_am_, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0.0D, 0.0D, 0.0D);
				}
			}
			else if(co == 2)
			{
				for(int i = 0; i < 10; i++)
				{
					float deltaOmega = 1.0F * i;
					Vector3d pos = new Vector3d(this.func_213303_ch().field_72450_a + 1.0 * Math.sin(0 + deltaOmega), this.func_213303_ch().field_72448_b + 0.1F * this.field_70146_Z.nextFloat(), this.func_213303_ch().field_72449_c + 1.0*Math.cos(0 + deltaOmega));
					
					this.field_70170_p.func_195594_a(ParticleTypes.field_239811_B_, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0.0D, 0.0D, 0.0D);
				}
			}
			
		      if (this.func_70089_S()) {
		         if (this.func_70610_aX()) {
		            // While func_70610_aX is true, the base speed is zeroed outright.
		            this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.0D);
		         } else {
		            // Otherwise the base speed moves 10% of the way toward 0.23 when func_70638_az
		            // is non-null, or toward 0.26 when it is null. From 0.22 with no target it
		            // becomes 0.22 + 0.1 × 0.04 = 0.224, so it converges over many ticks rather
		            // than jumping.
		            double d0 = this.func_70638_az() != null ? 0.23D : 0.26D;
		            double d1 = this.func_110148_a(Attributes.field_233821_d_).func_111125_b();
		            this.func_110148_a(Attributes.field_233821_d_).func_111128_a(MathHelper.func_219803_d(0.1D, d1, d0));
		         }

		         // Break leaves when blocked by them, otherwise jump
		         if (this.field_70123_F && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
		            boolean flag = false;
		            // The box is grown by 0.2 so leaves touching its sides are found; every block
		            // position it covers, with coordinates rounded down, is checked.
		            AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(0.2D);

		            for(BlockPos blockpos : BlockPos.func_191531_b(MathHelper.func_76128_c(axisalignedbb.field_72340_a), MathHelper.func_76128_c(axisalignedbb.field_72338_b), MathHelper.func_76128_c(axisalignedbb.field_72339_c), MathHelper.func_76128_c(axisalignedbb.field_72336_d), MathHelper.func_76128_c(axisalignedbb.field_72337_e), MathHelper.func_76128_c(axisalignedbb.field_72334_f))) {
		               BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
		               Block block = blockstate.func_177230_c();
		               if (block instanceof LeavesBlock) {
		                  // The destroy call comes before the || so it runs for every leaves block
		                  // even after one has succeeded; flag then records whether any of them
		                  // returned true.
		                  flag = this.field_70170_p.func_225521_a_(blockpos, true, this) || flag;
		               }
		            }

		            // The mob jumps only when no leaves were removed and field_70122_E is set, so
		            // clearing leaves takes the place of a jump.
		            if (!flag && this.field_70122_E) {
		               this.func_70664_aZ();
		            }
		         }
		      }
	    }

	    @Override
	    public boolean func_70652_k(Entity target) {
	       boolean flag = super.func_70652_k(target);
		   if (flag && this.func_184614_ca().func_190926_b() && target instanceof LivingEntity) {
		      // Burn lasts 100 ticks per whole point of local difficulty: f 1.8 gives 100 ticks,
		      // and f below 1 gives 0.
		      float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
			  ((LivingEntity)target).func_195064_c(new EffectInstance(ModEffects.BURN.get(), 100 * (int)f));
		   }
		   return flag;
	    }
}
