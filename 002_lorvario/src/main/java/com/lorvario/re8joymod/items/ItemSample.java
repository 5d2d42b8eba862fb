/*
 * Turns a right-clicked living mob into a related mod mob. A chain of instanceof tests picks the
 * first matching case. That case builds the replacement, copies the target's position onto it,
 * removes the target, plays a sound at the old spot, spawns the replacement and takes one item
 * from the hand. A few cases also give the replacement two 60-tick effects, and pigs and cows
 * convert only on a 25% server-side roll. Any target that matches no case receives the mod's
 * PLAGAS effect instead. The order of the tests matters, since a Pillager is also a Raider.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityAda;
import com.lorvario.re8joymod.entity.EntityAda4;
import com.lorvario.re8joymod.entity.EntityArmadura;
import com.lorvario.re8joymod.entity.EntityBeibaby;
import com.lorvario.re8joymod.entity.EntityBrute;
import com.lorvario.re8joymod.entity.EntityChief;
import com.lorvario.re8joymod.entity.EntityDellago;
import com.lorvario.re8joymod.entity.EntityElg;
import com.lorvario.re8joymod.entity.EntityEthan;
import com.lorvario.re8joymod.entity.EntityFaceEater;
import com.lorvario.re8joymod.entity.EntityFrank5;
import com.lorvario.re8joymod.entity.EntityFrank6;
import com.lorvario.re8joymod.entity.EntityGarrador;
import com.lorvario.re8joymod.entity.EntityJJ;
import com.lorvario.re8joymod.entity.EntityLeon;
import com.lorvario.re8joymod.entity.EntityMerchant;
import com.lorvario.re8joymod.entity.EntityMiranda1;
import com.lorvario.re8joymod.entity.EntityMiranda4;
import com.lorvario.re8joymod.entity.EntityPlagas;
import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.EntityPlagasc;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.entity.EntityRegenerator2;
import com.lorvario.re8joymod.entity.EntityStuff;
import com.lorvario.re8joymod.entity.EntityU3;
import com.lorvario.re8joymod.entity.EntityVillagerGanado;
import com.lorvario.re8joymod.entity.EntityZealot;
import com.lorvario.re8joymod.entity.EntityZealota;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A plain item with a maximum stack size of 64; all of its behaviour sits in the
 * entity-interaction override below.
 */
public class ItemSample extends Item {
	
	public ItemSample() {
		super(new Properties().m_41487_(64));
	}

	/**
	 * Runs when the player uses the item on a living entity, and exactly one branch runs per call.
	 * Every branch except the first uses up one item, even when no conversion happens: a pig or
	 * cow that loses its roll still costs one, and so does the ender dragon. The return value
	 * always comes from the base Item, whichever branch ran.
	 */
	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, 
			LivingEntity pTarget, InteractionHand hand) {

		// The stack is re-read from the player's hand rather than taken from the stack parameter,
		// and this is the stack each branch shrinks by one.
		ItemStack itemstack = player.m_21120_(hand);

		// Ada4 and both Miranda types are skipped entirely once they already carry the PLAGAS
		// effect: no conversion, no effect and no item used. Without the effect they fall through
		// to the later tests and, unless one of them matches, get the effect in the final else.
		if ((pTarget instanceof EntityAda4 || pTarget instanceof EntityMiranda1
				|| pTarget instanceof EntityMiranda4) && pTarget.m_21023_(EffectInit.PLAGAS.get())) {
			// already infected: nothing happens
		}

		else if (pTarget instanceof EntityFaceEater) {
			// Every conversion branch follows these steps. The position and rotation are copied
			// before the target is removed, so the new mob appears exactly where the target stood.
			EntityRegenerator e = new EntityRegenerator(EntityInit.REGENERATOR.get(), player.m_9236_());
			e.m_20359_(pTarget);
			// The target is removed from the world rather than killed. Its coordinates are still
			// read afterwards to place the sound.
			pTarget.m_146870_();
			// A null player makes the sound audible to all nearby listeners, the user included.
			// The pitch is 1/(r*0.4+1.2)+0.5 with r in [0,1): r=0 gives about 1.33, and r near 1
			// gives 1/1.6+0.5 = 1.125.
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			// Spawning comes last, after the position, any effects and the sound are in place.
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof Villager) {
			// Plain villagers become EntityVillagerGanado by the same steps as the branch above.
			EntityVillagerGanado e = new EntityVillagerGanado(EntityInit.VILLAGERGANADO.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof EntityBeibaby) {
			EntityU3 e = new EntityU3(EntityInit.U3.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			// U3, Dellago, Armadura and Elg each get two effects lasting 60 ticks (3 seconds at 20
			// ticks per second) at amplifier 5, which is level 6. The effects are added before the
			// mob is spawned into the world.
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}
		
		else if (pTarget instanceof Pig) {
			// A pig converts only on the server, and only when nextDouble is below 0.25, a 1 in 4
			// chance. The shrink after this block runs whether or not the roll succeeds, and on
			// both sides, so a failed roll still costs one item.
			if (!player.m_9236_().f_46443_ && player.m_217043_().m_188500_() < 0.25) {
			EntityJJ e = new EntityJJ(EntityInit.JJ.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			}
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof Cow) {
			// Cows use the same 25% server-side gate as pigs, and one item is spent on every try.
			if (!player.m_9236_().f_46443_ && player.m_217043_().m_188500_() < 0.25) {
			EntityBrute e = new EntityBrute(EntityInit.BRUTE.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			}
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof Spider) {
			EntityPlagasc e = new EntityPlagasc(EntityInit.PLAGASC.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof EntityFrank5 || pTarget instanceof EntityFrank6) {
			// EntityFrank5 and EntityFrank6 both map to the same EntityGarrador result.
			EntityGarrador e = new EntityGarrador(EntityInit.GARRADOR.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}
		
		else if (pTarget instanceof Sheep) {
			EntityStuff e = new EntityStuff(EntityInit.STUFF.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}
		
		else if (pTarget instanceof Pillager) {
			// This test must stay ahead of the Raider test. A Pillager is also a Raider and would
			// otherwise become an EntityZealot.
			EntityZealota e = new EntityZealota(EntityInit.ZEALOTA.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof Raider) {
			// Every other Raider type becomes EntityZealot; in the vanilla game these include
			// vindicators, evokers, witches and ravagers.
			EntityZealot e = new EntityZealot(EntityInit.ZEALOT.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof ElderGuardian) {
			EntityDellago e = new EntityDellago(EntityInit.DALLAGO.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			// These two effects match the ones in the EntityBeibaby branch: 60 ticks at amplifier
			// 5.
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}
		
		else if (pTarget instanceof ArmorStand) {
			// Armour stands are LivingEntity subclasses, so they reach this method too and become
			// EntityArmadura.
			EntityArmadura e = new EntityArmadura(EntityInit.ARMADURA.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}
		
		else if (pTarget instanceof EntityAda) {
			// Converting EntityAda produces an EntityAda4, one of the types the first test checks
			// for the PLAGAS effect.
			EntityAda4 e = new EntityAda4(EntityInit.ADA4.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof EntityEthan) {
			EntityLeon e = new EntityLeon(EntityInit.LEON.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}
		
		else if (pTarget instanceof Silverfish) {
			// The entity type here comes from EntityInit.PLAGAS, a separate registry object from
			// EffectInit.PLAGAS used in the first and last branches.
			EntityPlagas e = new EntityPlagas(EntityInit.PLAGAS.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof IronGolem) {
			EntityChief e = new EntityChief(EntityInit.CHIEF.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof WanderingTrader) {
			EntityMerchant e = new EntityMerchant(EntityInit.MERCHANT.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			// The merchant, zombie/piglin and regenerator cases play a different sound event from
			// the other conversions; the pitch formula is the same.
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_11887_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget instanceof Zombie || pTarget instanceof Piglin) {
			// Zombie subclasses match too; in the vanilla game these include husks, drowned,
			// zombie villagers and zombified piglins.
			EntityPlagasZombie e = new EntityPlagasZombie(EntityInit.PLAGASZOMBIE.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_11887_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}
		
		else if (pTarget instanceof EntityRegenerator) {
			// Conversions can chain across uses. A skeleton becomes a face eater, a face eater
			// becomes a regenerator and a regenerator becomes a regenerator2, and each step costs
			// one item.
			EntityRegenerator2 e = new EntityRegenerator2(EntityInit.REGENERATOR2.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_11887_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}
		
		else if (pTarget instanceof AbstractSkeleton) {
			// AbstractSkeleton covers every skeleton subtype, so all of them become
			// EntityFaceEater.
			EntityFaceEater e = new EntityFaceEater(EntityInit.FE.get(), player.m_9236_());
			e.m_20359_(pTarget);
			pTarget.m_146870_();
			player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
					SoundEvents.f_12609_, 
					SoundSource.PLAYERS, 
					1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			player.m_9236_().m_7967_(e);
			itemstack.m_41774_(1);
		}

		else if (pTarget.m_20205_() > 2.0F && pTarget.m_20206_() > 4.0F 
				|| pTarget instanceof Warden) { 
			// large mobs become an Elg; the ender dragon is left untouched but still uses up the item
			if (!(pTarget instanceof EnderDragon)) {
				// Because && binds tighter than ||, the test reads (width > 2 and height > 4) or
				// Warden. A Warden qualifies whatever its size, while a mob 3 wide and 3 tall does
				// not and falls to the PLAGAS effect.
				EntityElg e = new EntityElg(EntityInit.ELG.get(), player.m_9236_());
				e.m_20359_(pTarget);
				pTarget.m_146870_();
				// The Elg gets the same pair of 60-tick, amplifier-5 effects as the other large
				// conversions.
				e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
				e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
				player.m_9236_().m_6263_((Player) null, pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), 
						SoundEvents.f_12609_, 
						SoundSource.PLAYERS, 
						1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
				player.m_9236_().m_7967_(e);
			}
			itemstack.m_41774_(1);
		}

		else {
			// Fallback for any living target not matched above: it gets the mod's PLAGAS effect
			// for 100 ticks (5 seconds) at amplifier 5 instead of being replaced. One item is
			// still used.
			pTarget.m_7292_(new MobEffectInstance(EffectInit.PLAGAS.get(), 100, 5, false, false));
			itemstack.m_41774_(1);
		}
		// The result comes from the base Item whichever branch ran, so it does not signal whether
		// a conversion happened.
		return super.m_6880_(stack, player, pTarget, hand);
	}
}
