/*
 * Gives each of the mod's custom entity types its default attribute set when Forge posts
 * EntityAttributeCreationEvent. The single handler pairs a registry entry from EntityInit with the
 * static prepareAttributes builder of an entity class. It puts the result of m_22265_ on that
 * builder into the event, one line per type. The lines share no state, so their order has no
 * effect. What matters is that every living type the mod registers appears here, since a type left
 * out has no default attributes to create its instances from.
 */
package com.lorvario.re8joymod.event;

import com.lorvario.re8joymod.entity.EntityAda;
import com.lorvario.re8joymod.entity.EntityAda4;
import com.lorvario.re8joymod.entity.EntityAngie;
import com.lorvario.re8joymod.entity.EntityArmadura;
import com.lorvario.re8joymod.entity.EntityAsh;
import com.lorvario.re8joymod.entity.EntityAxeman;
import com.lorvario.re8joymod.entity.EntityBei;
import com.lorvario.re8joymod.entity.EntityBeibaby;
import com.lorvario.re8joymod.entity.EntityBela;
import com.lorvario.re8joymod.entity.EntityBrute;
import com.lorvario.re8joymod.entity.EntityCassandra;
import com.lorvario.re8joymod.entity.EntityChief;
import com.lorvario.re8joymod.entity.EntityChief2;
import com.lorvario.re8joymod.entity.EntityChief3;
import com.lorvario.re8joymod.entity.EntityChris;
import com.lorvario.re8joymod.entity.EntityCvg;
import com.lorvario.re8joymod.entity.EntityDaniela;
import com.lorvario.re8joymod.entity.EntityDellago;
import com.lorvario.re8joymod.entity.EntityDimi2;
import com.lorvario.re8joymod.entity.EntityDoll1;
import com.lorvario.re8joymod.entity.EntityDoll2;
import com.lorvario.re8joymod.entity.EntityDoll3;
import com.lorvario.re8joymod.entity.EntityDuke;
import com.lorvario.re8joymod.entity.EntityDund;
import com.lorvario.re8joymod.entity.EntityDund2;
import com.lorvario.re8joymod.entity.EntityElg;
import com.lorvario.re8joymod.entity.EntityEthan;
import com.lorvario.re8joymod.entity.EntityEvilDog;
import com.lorvario.re8joymod.entity.EntityFaceEater;
import com.lorvario.re8joymod.entity.EntityFrank1;
import com.lorvario.re8joymod.entity.EntityFrank2;
import com.lorvario.re8joymod.entity.EntityFrank3;
import com.lorvario.re8joymod.entity.EntityFrank4;
import com.lorvario.re8joymod.entity.EntityFrank5;
import com.lorvario.re8joymod.entity.EntityFrank6;
import com.lorvario.re8joymod.entity.EntityGarrador;
import com.lorvario.re8joymod.entity.EntityHank;
import com.lorvario.re8joymod.entity.EntityHeisen;
import com.lorvario.re8joymod.entity.EntityHeisencar;
import com.lorvario.re8joymod.entity.EntityHeli;
import com.lorvario.re8joymod.entity.EntityJJ;
import com.lorvario.re8joymod.entity.EntityKrauser;
import com.lorvario.re8joymod.entity.EntityKrauser2;
import com.lorvario.re8joymod.entity.EntityLeon;
import com.lorvario.re8joymod.entity.EntityLuis;
import com.lorvario.re8joymod.entity.EntityLycan;
import com.lorvario.re8joymod.entity.EntityLycan1;
import com.lorvario.re8joymod.entity.EntityLycana;
import com.lorvario.re8joymod.entity.EntityMMycete;
import com.lorvario.re8joymod.entity.EntityMannequin;
import com.lorvario.re8joymod.entity.EntityMerchant;
import com.lorvario.re8joymod.entity.EntityMia;
import com.lorvario.re8joymod.entity.EntityMiranda1;
import com.lorvario.re8joymod.entity.EntityMiranda2;
import com.lorvario.re8joymod.entity.EntityMiranda3;
import com.lorvario.re8joymod.entity.EntityMiranda4;
import com.lorvario.re8joymod.entity.EntityMoreau;
import com.lorvario.re8joymod.entity.EntityMoreau2;
import com.lorvario.re8joymod.entity.EntityMoreau3;
import com.lorvario.re8joymod.entity.EntityMoreau4;
import com.lorvario.re8joymod.entity.EntityMuHeisen;
import com.lorvario.re8joymod.entity.EntityMycete;
import com.lorvario.re8joymod.entity.EntityNovi;
import com.lorvario.re8joymod.entity.EntityPlagas;
import com.lorvario.re8joymod.entity.EntityPlagasArmadura;
import com.lorvario.re8joymod.entity.EntityPlagasCreeper;
import com.lorvario.re8joymod.entity.EntityPlagasDog;
import com.lorvario.re8joymod.entity.EntityPlagasEnderman;
import com.lorvario.re8joymod.entity.EntityPlagasVillager;
import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.EntityPlagasc;
import com.lorvario.re8joymod.entity.EntityPlagasm;
import com.lorvario.re8joymod.entity.EntityRe8Dimi;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.entity.EntityRegenerator2;
import com.lorvario.re8joymod.entity.EntityRosemary;
import com.lorvario.re8joymod.entity.EntitySaddler;
import com.lorvario.re8joymod.entity.EntitySaddler2;
import com.lorvario.re8joymod.entity.EntitySalaz;
import com.lorvario.re8joymod.entity.EntitySalazar;
import com.lorvario.re8joymod.entity.EntitySamca;
import com.lorvario.re8joymod.entity.EntitySoldi;
import com.lorvario.re8joymod.entity.EntityStuff;
import com.lorvario.re8joymod.entity.EntitySummonDaughter;
import com.lorvario.re8joymod.entity.EntitySummonSturm;
import com.lorvario.re8joymod.entity.EntityTheHag;
import com.lorvario.re8joymod.entity.EntityU3;
import com.lorvario.re8joymod.entity.EntityUrias;
import com.lorvario.re8joymod.entity.EntityUriass;
import com.lorvario.re8joymod.entity.EntityVarcolac;
import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.entity.EntityVillagerGanado;
import com.lorvario.re8joymod.entity.EntityZealot;
import com.lorvario.re8joymod.entity.EntityZealota;
import com.lorvario.re8joymod.entity.FireEntity;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * bus = MOD is required: EntityAttributeCreationEvent is posted on the mod event bus, so a
 * subscriber on the default Forge bus would never receive it and no attributes would be set. No
 * Dist is given, so the handler is registered on both client and dedicated server.
 */
@Mod.EventBusSubscriber(
	modid = "re8joymod", 
	bus = Mod.EventBusSubscriber.Bus.MOD)

public class EntityEvent {
	
	/**
	 * Runs during mod loading after entity registration, so each EntityInit entry's get() already
	 * resolves to its EntityType; calling get() before registration completes would fail.
	 */
	@SubscribeEvent
	public static void onAttributeCreate(EntityAttributeCreationEvent event) {
		
		// Every line follows this pattern: the key is the registered type, and the value is the
		// AttributeSupplier obtained by calling m_22265_ on the builder returned by the entity
		// class's static prepareAttributes. put accepts only types of living entities, so every
		// key in this list is one.
		event.put(EntityInit.RE8DIMI.get(), EntityRe8Dimi.prepareAttributes().m_22265_());
		event.put(EntityInit.DIMI2.get(), EntityDimi2.prepareAttributes().m_22265_());
		event.put(EntityInit.ETHAN.get(), EntityEthan.prepareAttributes().m_22265_());
		// Key and class names need not match: DUND1 takes EntityDund, and the pairing written here
		// is the only link between them.
		event.put(EntityInit.DUND1.get(), EntityDund.prepareAttributes().m_22265_());
		event.put(EntityInit.DUND2.get(), EntityDund2.prepareAttributes().m_22265_());
		event.put(EntityInit.SAMCA.get(), EntitySamca.prepareAttributes().m_22265_());
		event.put(EntityInit.BELA.get(), EntityBela.prepareAttributes().m_22265_());
		event.put(EntityInit.CASSANDRA.get(), EntityCassandra.prepareAttributes().m_22265_());
		event.put(EntityInit.DANIELA.get(), EntityDaniela.prepareAttributes().m_22265_());
		event.put(EntityInit.BEI.get(), EntityBei.prepareAttributes().m_22265_());
		event.put(EntityInit.ANGIE.get(), EntityAngie.prepareAttributes().m_22265_());
		// DOLL1 to DOLL3 each read a separate class, so their attributes can differ, and changing
		// one class affects only its own type.
		event.put(EntityInit.DOLL1.get(), EntityDoll1.prepareAttributes().m_22265_());
		event.put(EntityInit.DOLL2.get(), EntityDoll2.prepareAttributes().m_22265_());
		event.put(EntityInit.DOLL3.get(), EntityDoll3.prepareAttributes().m_22265_());
		// BEIBABY reads EntityBeibaby, independent of BEI above.
		event.put(EntityInit.BEIBABY.get(), EntityBeibaby.prepareAttributes().m_22265_());
		// FRANK1 to FRANK6 are six separate types with six separate attribute classes;
		// SUMMONFRANK5 further down is yet another type and does not read EntityFrank5.
		event.put(EntityInit.FRANK1.get(), EntityFrank1.prepareAttributes().m_22265_());
		event.put(EntityInit.FRANK2.get(), EntityFrank2.prepareAttributes().m_22265_());
		event.put(EntityInit.FRANK3.get(), EntityFrank3.prepareAttributes().m_22265_());
		event.put(EntityInit.FRANK4.get(), EntityFrank4.prepareAttributes().m_22265_());
		event.put(EntityInit.FRANK5.get(), EntityFrank5.prepareAttributes().m_22265_());
		event.put(EntityInit.FRANK6.get(), EntityFrank6.prepareAttributes().m_22265_());
		event.put(EntityInit.LYCANA.get(), EntityLycana.prepareAttributes().m_22265_());
		event.put(EntityInit.MYCETE.get(), EntityMycete.prepareAttributes().m_22265_());
		event.put(EntityInit.MMYCETE.get(), EntityMMycete.prepareAttributes().m_22265_());
		event.put(EntityInit.VARCOLAC.get(), EntityVarcolac.prepareAttributes().m_22265_());
		// LYCAN, LYCAN1 and LYCANA are three different entries, each with its own class; adding
		// another variant means adding a new line with its own key.
		event.put(EntityInit.LYCAN.get(), EntityLycan.prepareAttributes().m_22265_());
		event.put(EntityInit.LYCAN1.get(), EntityLycan1.prepareAttributes().m_22265_());
		// MOREAU to MOREAU3 are grouped here while MOREAU4 sits later beside LEON; position in the
		// list carries no meaning.
		event.put(EntityInit.MOREAU.get(), EntityMoreau.prepareAttributes().m_22265_());
		event.put(EntityInit.MOREAU2.get(), EntityMoreau2.prepareAttributes().m_22265_());
		event.put(EntityInit.MOREAU3.get(), EntityMoreau3.prepareAttributes().m_22265_());
		event.put(EntityInit.HEISEN.get(), EntityHeisen.prepareAttributes().m_22265_());
		event.put(EntityInit.MUHEISEN.get(), EntityMuHeisen.prepareAttributes().m_22265_());
		event.put(EntityInit.MIA.get(), EntityMia.prepareAttributes().m_22265_());
		event.put(EntityInit.URIAS.get(), EntityUrias.prepareAttributes().m_22265_());
		event.put(EntityInit.URIASS.get(), EntityUriass.prepareAttributes().m_22265_());
		event.put(EntityInit.CHRIS.get(), EntityChris.prepareAttributes().m_22265_());
		event.put(EntityInit.AXEMAN.get(), EntityAxeman.prepareAttributes().m_22265_());
		// HEISENCAR is registered like the creatures around it; put's signature means its type
		// must also be one of a living entity.
		event.put(EntityInit.HEISENCAR.get(), EntityHeisencar.prepareAttributes().m_22265_());
		event.put(EntityInit.DUKE.get(), EntityDuke.prepareAttributes().m_22265_());
		event.put(EntityInit.THEHAG.get(), EntityTheHag.prepareAttributes().m_22265_());
		event.put(EntityInit.MIRANDA1.get(), EntityMiranda1.prepareAttributes().m_22265_());
		event.put(EntityInit.MIRANDA2.get(), EntityMiranda2.prepareAttributes().m_22265_());
		event.put(EntityInit.MIRANDA3.get(), EntityMiranda3.prepareAttributes().m_22265_());
		event.put(EntityInit.MIRANDA4.get(), EntityMiranda4.prepareAttributes().m_22265_());
		event.put(EntityInit.ROSEMARY.get(), EntityRosemary.prepareAttributes().m_22265_());
		event.put(EntityInit.ADA.get(), EntityAda.prepareAttributes().m_22265_());
		event.put(EntityInit.ADA4.get(), EntityAda4.prepareAttributes().m_22265_());
		event.put(EntityInit.LEON.get(), EntityLeon.prepareAttributes().m_22265_());
		event.put(EntityInit.MOREAU4.get(), EntityMoreau4.prepareAttributes().m_22265_());
		// SUMMONFRANK5 is paired with EntitySummonSturm, so renaming either side must keep this
		// line consistent with EntityInit and the class.
		event.put(EntityInit.SUMMONFRANK5.get(), EntitySummonSturm.prepareAttributes().m_22265_());
		event.put(EntityInit.SUMMONDAUGHTER.get(), EntitySummonDaughter.prepareAttributes().m_22265_());
		// CHIEF2 comes before CHIEF, and CHIEF3 much later; because each put is independent, any
		// order registers the same set.
		event.put(EntityInit.CHIEF2.get(), EntityChief2.prepareAttributes().m_22265_());
		event.put(EntityInit.CHIEF.get(), EntityChief.prepareAttributes().m_22265_());
		event.put(EntityInit.MERCHANT.get(), EntityMerchant.prepareAttributes().m_22265_());
		event.put(EntityInit.GARRADOR.get(), EntityGarrador.prepareAttributes().m_22265_());
		event.put(EntityInit.VILLAGERGANADO.get(), EntityVillagerGanado.prepareAttributes().m_22265_());
		event.put(EntityInit.CVG.get(), EntityCvg.prepareAttributes().m_22265_());
		event.put(EntityInit.PLAGAS.get(), EntityPlagas.prepareAttributes().m_22265_());
		event.put(EntityInit.U3.get(), EntityU3.prepareAttributes().m_22265_());
		event.put(EntityInit.ELG.get(), EntityElg.prepareAttributes().m_22265_());
		// The PLAGAS entries (PLAGASVILLAGER, PLAGASZOMBIE, PLAGASENDERMAN, PLAGASCREEPER,
		// PLAGASARMADURA, PLAGASDOG, PLAGASC, PLAGASM) are scattered through the list, each with
		// its own class; searching by the key prefix finds all of them.
		event.put(EntityInit.PLAGASVILLAGER.get(), EntityPlagasVillager.prepareAttributes().m_22265_());
		event.put(EntityInit.PLAGASZOMBIE.get(), EntityPlagasZombie.prepareAttributes().m_22265_());
		// The key is spelled DALLAGO while the class is EntityDellago; the key must match the
		// EntityInit field and the class name must match the entity class, so neither spelling can
		// be changed alone.
		event.put(EntityInit.DALLAGO.get(), EntityDellago.prepareAttributes().m_22265_());
		event.put(EntityInit.PLAGASENDERMAN.get(), EntityPlagasEnderman.prepareAttributes().m_22265_());
		event.put(EntityInit.PLAGASCREEPER.get(), EntityPlagasCreeper.prepareAttributes().m_22265_());
		event.put(EntityInit.VERDUGO.get(), EntityVerdugo.prepareAttributes().m_22265_());
		event.put(EntityInit.MANNEQUIN.get(), EntityMannequin.prepareAttributes().m_22265_());
		event.put(EntityInit.ARMADURA.get(), EntityArmadura.prepareAttributes().m_22265_());
		event.put(EntityInit.ZEALOT.get(), EntityZealot.prepareAttributes().m_22265_());
		// HELI goes through the same put, so its type is likewise one of a living entity and
		// receives default attributes.
		event.put(EntityInit.HELI.get(), EntityHeli.prepareAttributes().m_22265_());
		event.put(EntityInit.SALAZAR.get(), EntitySalazar.prepareAttributes().m_22265_());
		event.put(EntityInit.PLAGASARMADURA.get(), EntityPlagasArmadura.prepareAttributes().m_22265_());
		event.put(EntityInit.ZEALOTA.get(), EntityZealota.prepareAttributes().m_22265_());
		// KRAUSER2 precedes KRAUSER, and REGENERATOR2 follows REGENERATOR; each numbered variant
		// is a separate type with its own put.
		event.put(EntityInit.KRAUSER2.get(), EntityKrauser2.prepareAttributes().m_22265_());
		event.put(EntityInit.KRAUSER.get(), EntityKrauser.prepareAttributes().m_22265_());
		event.put(EntityInit.REGENERATOR.get(), EntityRegenerator.prepareAttributes().m_22265_());
		event.put(EntityInit.REGENERATOR2.get(), EntityRegenerator2.prepareAttributes().m_22265_());
		event.put(EntityInit.HANK.get(), EntityHank.prepareAttributes().m_22265_());
		event.put(EntityInit.PLAGASC.get(), EntityPlagasc.prepareAttributes().m_22265_());
		// EVILDOG and PLAGASDOG are two distinct types reading two distinct classes.
		event.put(EntityInit.EVILDOG.get(), EntityEvilDog.prepareAttributes().m_22265_());
		event.put(EntityInit.PLAGASDOG.get(), EntityPlagasDog.prepareAttributes().m_22265_());
		event.put(EntityInit.JJ.get(), EntityJJ.prepareAttributes().m_22265_());
		event.put(EntityInit.CHIEF3.get(), EntityChief3.prepareAttributes().m_22265_());
		// FireEntity lacks the Entity prefix of the other classes but follows the same static
		// prepareAttributes pattern.
		event.put(EntityInit.FIREENTITY.get(), FireEntity.prepareAttributes().m_22265_());
		event.put(EntityInit.SOLDI.get(), EntitySoldi.prepareAttributes().m_22265_());
		// The short key FE reads its attributes from EntityFaceEater; the link between these names
		// exists only in this line.
		event.put(EntityInit.FE.get(), EntityFaceEater.prepareAttributes().m_22265_());
		event.put(EntityInit.NOVI.get(), EntityNovi.prepareAttributes().m_22265_());
		// SADDLER and SADDLER2, like SALAZAR and SALAZ, are separate pairs with separate classes,
		// and each must be kept in step with its own EntityInit entry.
		event.put(EntityInit.SADDLER.get(), EntitySaddler.prepareAttributes().m_22265_());
		event.put(EntityInit.STUFF.get(), EntityStuff.prepareAttributes().m_22265_());
		event.put(EntityInit.ASH.get(), EntityAsh.prepareAttributes().m_22265_());
		event.put(EntityInit.PLAGASM.get(), EntityPlagasm.prepareAttributes().m_22265_());
		event.put(EntityInit.SALAZ.get(), EntitySalaz.prepareAttributes().m_22265_());
		event.put(EntityInit.LUIS.get(), EntityLuis.prepareAttributes().m_22265_());
		event.put(EntityInit.SADDLER2.get(), EntitySaddler2.prepareAttributes().m_22265_());
		// This is the last entry, and a new living entity type needs its own put in this list. If
		// any prepareAttributes call throws, the handler stops and the lines after it do not run.
		event.put(EntityInit.BRUTE.get(), EntityBrute.prepareAttributes().m_22265_());
		
	}

}
