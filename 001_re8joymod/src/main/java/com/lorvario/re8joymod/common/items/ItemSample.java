/*
 * Turns a living target that the player uses this item on into an infected counterpart. A chain of
 * type checks picks one replacement entity, which takes the target's placement and replaces it in
 * the world with a sound, and the conversion costs one sample. The order of the checks decides
 * which branch wins for types that belong to several classes, such as wandering traders and
 * pillagers. Targets that match no conversion get the PLAGAS effect instead, while
 * already-infected Ada4 or Miranda forms are skipped at no cost. Every path ends by returning the
 * superclass result for the same arguments.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityAda;
import com.lorvario.re8joymod.entity.EntityAda4;
import com.lorvario.re8joymod.entity.EntityArmadura;
import com.lorvario.re8joymod.entity.EntityBeibaby;
import com.lorvario.re8joymod.entity.EntityChief;
import com.lorvario.re8joymod.entity.EntityDellago;
import com.lorvario.re8joymod.entity.EntityElg;
import com.lorvario.re8joymod.entity.EntityEthan;
import com.lorvario.re8joymod.entity.EntityFaceEater;
import com.lorvario.re8joymod.entity.EntityFrank5;
import com.lorvario.re8joymod.entity.EntityFrank6;
import com.lorvario.re8joymod.entity.EntityGarrador;
import com.lorvario.re8joymod.entity.EntityLeon;
import com.lorvario.re8joymod.entity.EntityMerchant;
import com.lorvario.re8joymod.entity.EntityMiranda1;
import com.lorvario.re8joymod.entity.EntityMiranda4;
import com.lorvario.re8joymod.entity.EntityPlagas;
import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.entity.EntityRegenerator2;
import com.lorvario.re8joymod.entity.EntityU3;
import com.lorvario.re8joymod.entity.EntityVillagerGanado;
import com.lorvario.re8joymod.entity.EntityZealot;
import com.lorvario.re8joymod.entity.EntityZealota;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.entity.monster.ZoglinEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

/**
 * Holds no state of its own. All behaviour lives in the constructor's properties and the target
 * interaction below.
 */
public class ItemSample extends Item {

	/**
	 * Places the item in Main.TUTORIAL_TAB and passes 64 to func_200917_a.
	 */
	public ItemSample() {
		super(new Properties().func_200916_a(Main.TUTORIAL_TAB).func_200917_a(64));
	}

	/**
	 * stack arrives from the caller, while itemstack is read again from the player's hand, and
	 * every sample taken comes from itemstack. The checks run from top to bottom and the first
	 * match wins. A new branch for a subtype must therefore sit above any branch for its
	 * supertype, or the supertype's conversion will catch it first.
	 */
	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity pTarget, Hand hand)
	{
		ItemStack itemstack = player.func_184586_b(hand);

		// Already infected Ada/Miranda forms are left alone and the sample is not used up
		if (((pTarget instanceof EntityAda4) || (pTarget instanceof EntityMiranda1) || (pTarget instanceof EntityMiranda4)) && pTarget.func_70644_a(EffectInit.PLAGAS.get()))
		{
			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof EntityFaceEater)
		{
			// Each conversion branch below follows the same steps. It builds the new entity in the
			// player's world, copies the target's placement with func_82149_j, removes the target
			// with func_70106_y, and plays a sound at the target's coordinates. It then spawns the
			// new entity and takes one sample with func_190918_g(1). Pitch is 1 / (r * 0.4 + 1.2)
			// + 0.5, with r from the player's func_70681_au().nextFloat(). For r = 0.5 the divisor
			// is 1.4, so the pitch is about 0.714 + 0.5, or 1.21.
			EntityRegenerator e = new EntityRegenerator(EntityInit.REGENERATOR.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof AbstractVillagerEntity && !(pTarget instanceof WanderingTraderEntity))
		{
			// Wandering traders are AbstractVillagerEntity as well, so this check excludes them.
			// They then reach the EntityMerchant branch further down rather than becoming
			// EntityVillagerGanado.
			EntityVillagerGanado e = new EntityVillagerGanado(EntityInit.VILLAGERGANADO.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}
		else if (pTarget instanceof EntityBeibaby)
		{
			EntityU3 e = new EntityU3(EntityInit.U3.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			// The new entity gets two effects, field_76421_d and field_76429_m, each for 60 ticks
			// at amplifier 5 with both boolean flags false. They are added before the entity is
			// spawned. The Dellago, Armadura and Elg branches give the same pair in the same way.
			e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 5, false, false));
			e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 5, false, false));
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}
		else if (pTarget instanceof EntityFrank5 || pTarget instanceof EntityFrank6)
		{
			// Both EntityFrank5 and EntityFrank6 lead to the same EntityGarrador result.
			EntityGarrador e = new EntityGarrador(EntityInit.GARRADOR.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof PillagerEntity)
		{
			// PillagerEntity is itself an AbstractRaiderEntity, so this check must stay above the
			// raider branch. Otherwise pillagers would become EntityZealot instead of
			// EntityZealota.
			EntityZealota e = new EntityZealota(EntityInit.ZEALOTA.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}
		else if (pTarget instanceof AbstractRaiderEntity)
		{
			// Every raider that the pillager check above did not catch lands here.
			EntityZealot e = new EntityZealot(EntityInit.ZEALOT.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof ElderGuardianEntity)
		{
			// An ElderGuardianEntity matches here before the size test near the end, so it always
			// becomes EntityDellago and never EntityElg.
			EntityDellago e = new EntityDellago(EntityInit.DALLAGO.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 5, false, false));
			e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 5, false, false));
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof ArmorStandEntity)
		{
			// An ArmorStandEntity is converted like a mob, getting its own EntityArmadura and the
			// same two effects.
			EntityArmadura e = new EntityArmadura(EntityInit.ARMADURA.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 5, false, false));
			e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 5, false, false));
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof EntityAda)
		{
			// Once an EntityAda4 carries PLAGAS, the guard at the top leaves it alone. Without the
			// effect, that guard does not stop it.
			EntityAda4 e = new EntityAda4(EntityInit.ADA4.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}
		else if (pTarget instanceof EntityEthan)
		{
			EntityLeon e = new EntityLeon(EntityInit.LEON.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof SilverfishEntity)
		{
			// A SilverfishEntity is swapped for an EntityPlagas, which does not get the effect
			// pair.
			EntityPlagas e = new EntityPlagas(EntityInit.PLAGAS.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof IronGolemEntity)
		{
			EntityChief e = new EntityChief(EntityInit.CHIEF.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}
		else if (pTarget instanceof WanderingTraderEntity)
		{
			// This branch, the zombie and piglin branch, and the regenerator branch play
			// field_190021_aL instead of the sound the other conversions use.
			EntityMerchant e = new EntityMerchant(EntityInit.MERCHANT.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof ZombieEntity || pTarget instanceof PiglinEntity)
		{
			// Subclasses of ZombieEntity and PiglinEntity also match here, unless an earlier check
			// has already taken them.
			EntityPlagasZombie e = new EntityPlagasZombie(EntityInit.PLAGASZOMBIE.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof EntityRegenerator)
		{
			// This branch reaches targets of the type that the EntityFaceEater branch creates, as
			// long as no earlier check matches them first.
			EntityRegenerator2 e = new EntityRegenerator2(EntityInit.REGENERATOR2.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if (pTarget instanceof AbstractSkeletonEntity)
		{
			// Any AbstractSkeletonEntity becomes an EntityFaceEater. A later sample can carry that
			// result on through the EntityFaceEater branch near the top.
			EntityFaceEater e = new EntityFaceEater(EntityInit.FE.get(), player.field_70170_p);
			e.func_82149_j(pTarget);
			pTarget.func_70106_y();
			player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
			player.field_70170_p.func_217376_c(e);
			itemstack.func_190918_g(1);

			return super.func_111207_a(stack, player, pTarget, hand);
		}

		else if ((pTarget.func_213311_cf() > 2.0F) && (pTarget.func_213302_cg() > 4.0F) || (pTarget instanceof ZoglinEntity))
		{
			// An EnderDragonEntity that passes the size test skips this block. Because there is no
			// else here, it drops to the common tail, which still takes one sample without
			// changing the dragon.
			if (!(pTarget instanceof EnderDragonEntity))
			{
				EntityElg e = new EntityElg(EntityInit.ELG.get(), player.field_70170_p);
				e.func_82149_j(pTarget);
				pTarget.func_70106_y();
				e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 5, false, false));
				e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 5, false, false));
				player.field_70170_p.func_184148_a((PlayerEntity)null, pTarget.func_226277_ct_(), pTarget.func_226278_cu_(), pTarget.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0F, 1.0F / (((PlayerEntity)player).func_70681_au().nextFloat() * 0.4F + 1.2F) + 0.5F);
				player.field_70170_p.func_217376_c(e);
				itemstack.func_190918_g(1);

				return super.func_111207_a(stack, player, pTarget, hand);
			}
		}

		else
			pTarget.func_195064_c(new EffectInstance(EffectInit.PLAGAS.get(), 100, 5, false, false));

		// Only two kinds of target reach this point, and both cost one sample here. The first is a
		// target that matched no branch, which has just received PLAGAS for 100 ticks at amplifier
		// 5. The second is an EnderDragonEntity that passed the size test.
		itemstack.func_190918_g(1);

		return super.func_111207_a(stack, player, pTarget, hand);
	}
}
