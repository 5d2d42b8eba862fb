/*
 * Defines an EntityEvoker subtype with its own size, a field_70728_aV of 150, its own attribute
 * base values, a top-up in func_70636_d driven by what func_110143_aJ returns, and two ways of
 * placing EntitySamca entities nearby. func_70636_d makes its adjustment first and then runs the
 * parent's logic, so the parent sees the adjusted value. spawnFangs searches downward for a
 * standing spot before spawning one EntitySamca, while castSpell scatters three around the
 * entity's own block. func_184647_J points the inherited drop lookup at LootTableHandler.HAG.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityTheHag extends EntityEvoker{

	public EntityTheHag(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(0.9F, 1.8F);
		this.field_70728_aV = 150;
	}
	
	@Override
	protected void func_110147_ax()
	{
        super.func_110147_ax();
        // The parent registers its defaults first and these base values then replace them, so this
        // order matters.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
	}
	
	@Override
	public void func_70636_d()
    {
		Random ran = new Random();
		
		// Each band re-reads func_110143_aJ() and includes both of its ends; in the 1 to 10 band
		// the five calls add 2.5 each, 12.5 in all per call of this method.
		if ((this.func_110143_aJ() >= 1f) && (this.func_110143_aJ() <= 10f))
        {
			for(int i = 0; i < 5; i++)
            {
	            this.func_70691_i(2.5f);
            }
        }
		
		if((this.func_110143_aJ() > 10f) && (this.func_110143_aJ() <= 25f))
		{
			// One scale from [0, 1) is drawn once and reused for all five calls, so the total is
			// 7.5 times scale; for example, a scale of 0.4 gives five calls of 0.6, 3.0 in all.
			float scale = ran.nextFloat();
			for(int i = 0; i < 5; i++)
            {
	            this.func_70691_i(1.5f*scale);
            }
		}
		
		// The parent's update runs last, after any top-up.
		super.func_70636_d();
	}
	
	/**
	 * The fourth argument becomes the start y and the second becomes z in the BlockPos; the third
	 * is a lower y bound, and the float and int are passed straight to EntitySamca.
	 */
	private void spawnFangs(double p_190876_1_, double p_190876_3_, double p_190876_5_, double p_190876_7_, float p_190876_9_, int p_190876_10_)
    {
        BlockPos blockpos = new BlockPos(p_190876_1_, p_190876_7_, p_190876_3_);
        boolean flag = false;
        double d0 = 0.0D;

        // Walk downwards until a free block standing on a solid one is found
        do
        {
            // A spot qualifies when its block fails func_175677_d and the block below passes it;
            // with start y 70.0 and bound 64.2, the floor is 64, so positions 70 down to 63 are
            // checked, eight in all.
            if (!this.field_70170_p.func_175677_d(blockpos, true) && this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
            {
                // For a non-empty block, the top of its bounding box becomes the height offset; an
                // empty block or a null box leaves the offset at 0.
                if (!this.field_70170_p.func_175623_d(blockpos))
                {
                    IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                    AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(this.field_70170_p, blockpos);

                    if (axisalignedbb != null)
                    {
                        d0 = axisalignedbb.field_72337_e;
                    }
                }

                flag = true;
                break;
            }

            blockpos = blockpos.func_177977_b();
        }
        while (blockpos.func_177956_o() >= MathHelper.func_76128_c(p_190876_5_) - 1);

        // If no spot qualified, nothing is spawned.
        if (flag)
        {
        	EntitySamca fang = new EntitySamca(this.field_70170_p, p_190876_1_, (double)blockpos.func_177956_o() + d0, p_190876_3_, p_190876_9_, p_190876_10_, this);
            this.field_70170_p.func_72838_d(fang);
        }
    }

    protected void castSpell()
    {
        // Each of three iterations picks x and z offsets from -2 to 2 (nextInt(5) minus 2) and a y
        // one above the entity's block.
        for (int i = 0; i < 3; ++i)
        {
            BlockPos blockpos = (new BlockPos(this)).func_177982_a(-2 + this.field_70146_Z.nextInt(5), 1, -2 + this.field_70146_Z.nextInt(5));
            EntitySamca samca = new EntitySamca(this.field_70170_p);
            samca.func_174828_a(blockpos, 0.0F, 0.0F);
            samca.func_180482_a(this.field_70170_p.func_175649_E(blockpos), (IEntityLivingData)null);
            samca.func_190658_a(this);
            samca.func_190651_g(blockpos);
            // The argument is 20 times a value from 30 to 119, so 600 to 2380; a nextInt of 10
            // gives 800.
            samca.func_190653_a(20 * (30 + this.field_70146_Z.nextInt(90)));
            this.field_70170_p.func_72838_d(samca);
        }
    }
	
	@Override
    protected ResourceLocation func_184647_J()
    {
        return LootTableHandler.HAG;
    }

}
