/*
 * Registers default attribute sets for the mod's entity types during Forge's
 * EntityAttributeCreationEvent on the mod event bus. Each put pairs one registered type, read with
 * get() from an EntityInit registry object, with the set built by that entity class's static
 * prepareAttributes() and passed through m_22265_. The method makes 100 put calls and holds no
 * state; the blank lines only group entries. Adding an entity type means adding a constant in
 * EntityInit, a prepareAttributes() on its class and one line here.
 */
package com.lorvario.re8joymod.event;

import com.lorvario.re8joymod.entity.Bomb;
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
import com.lorvario.re8joymod.entity.EntityFly;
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
import com.lorvario.re8joymod.entity.EntityHonghong;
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
import com.lorvario.re8joymod.entity.JumpBomb;
import com.lorvario.re8joymod.entity.Klee;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Attribute creation is fired on the mod bus, so this class subscribes there rather than on the
 * default game bus that ClientEvents uses.
 */
@Mod.EventBusSubscriber(modid = "re8joymod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityEvent {
    /**
     * Each put keys its set by entity type, so the order of the lines below has no effect on the
     * result.
     */
    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        // The raw EntityType cast drops the generic type, so the compiler does not check that the
        // registry object and the attribute class belong together; that pairing is kept by hand on
        // every line.
        event.put((EntityType) EntityInit.FLY.get(), EntityFly.prepareAttributes().m_22265_());
        // get() is read inside the handler, not stored in a static field, so the lookup happens
        // while the event runs rather than when the class loads.
        event.put((EntityType) EntityInit.RE8DIMI.get(), EntityRe8Dimi.prepareAttributes().m_22265_());
        // RE8DIMI and DIMI2 are separate types, each with its own class and attribute set.
        event.put((EntityType) EntityInit.DIMI2.get(), EntityDimi2.prepareAttributes().m_22265_());

        // This group runs from ETHAN to AXEMAN; the blank lines between groups carry no meaning
        // for the event.
        event.put((EntityType) EntityInit.ETHAN.get(), EntityEthan.prepareAttributes().m_22265_());
        // The DUND1 constant pairs with EntityDund, which has no digit, while DUND2 pairs with
        // EntityDund2.
        event.put((EntityType) EntityInit.DUND1.get(), EntityDund.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.DUND2.get(), EntityDund2.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.SAMCA.get(), EntitySamca.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.BELA.get(), EntityBela.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.CASSANDRA.get(), EntityCassandra.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.DANIELA.get(), EntityDaniela.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.BEI.get(), EntityBei.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.ANGIE.get(), EntityAngie.prepareAttributes().m_22265_());
        // DOLL1 to DOLL3 each use their own numbered class.
        event.put((EntityType) EntityInit.DOLL1.get(), EntityDoll1.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.DOLL2.get(), EntityDoll2.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.DOLL3.get(), EntityDoll3.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.BEIBABY.get(), EntityBeibaby.prepareAttributes().m_22265_());
        // FRANK1 to FRANK6 follow in number order; the entry registered later under SUMMONFRANK5
        // uses a different class.
        event.put((EntityType) EntityInit.FRANK1.get(), EntityFrank1.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.FRANK2.get(), EntityFrank2.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.FRANK3.get(), EntityFrank3.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.FRANK4.get(), EntityFrank4.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.FRANK5.get(), EntityFrank5.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.FRANK6.get(), EntityFrank6.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.LYCANA.get(), EntityLycana.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MYCETE.get(), EntityMycete.prepareAttributes().m_22265_());
        // MYCETE and MMYCETE are distinct types despite the shared stem, each with its own class.
        event.put((EntityType) EntityInit.MMYCETE.get(), EntityMMycete.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.VARCOLAC.get(), EntityVarcolac.prepareAttributes().m_22265_());
        // LYCAN, LYCAN1 and LYCANA just above are three types with three classes.
        event.put((EntityType) EntityInit.LYCAN.get(), EntityLycan.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.LYCAN1.get(), EntityLycan1.prepareAttributes().m_22265_());
        // MOREAU to MOREAU3 are here, but MOREAU4 is registered further down, so search the whole
        // method before adding or removing a Moreau entry.
        event.put((EntityType) EntityInit.MOREAU.get(), EntityMoreau.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MOREAU2.get(), EntityMoreau2.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MOREAU3.get(), EntityMoreau3.prepareAttributes().m_22265_());
        // HEISEN, MUHEISEN and the later HEISENCAR are three separate types with three classes.
        event.put((EntityType) EntityInit.HEISEN.get(), EntityHeisen.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MUHEISEN.get(), EntityMuHeisen.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MIA.get(), EntityMia.prepareAttributes().m_22265_());
        // URIAS and URIASS differ by one letter and map to EntityUrias and EntityUriass
        // respectively.
        event.put((EntityType) EntityInit.URIAS.get(), EntityUrias.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.URIASS.get(), EntityUriass.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.CHRIS.get(), EntityChris.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.AXEMAN.get(), EntityAxeman.prepareAttributes().m_22265_());

        // This group runs from HEISENCAR to VERDUGO.
        event.put((EntityType) EntityInit.HEISENCAR.get(), EntityHeisencar.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.DUKE.get(), EntityDuke.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.THEHAG.get(), EntityTheHag.prepareAttributes().m_22265_());
        // MIRANDA1 to MIRANDA4 sit together, each with its numbered class.
        event.put((EntityType) EntityInit.MIRANDA1.get(), EntityMiranda1.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MIRANDA2.get(), EntityMiranda2.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MIRANDA3.get(), EntityMiranda3.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MIRANDA4.get(), EntityMiranda4.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.ROSEMARY.get(), EntityRosemary.prepareAttributes().m_22265_());
        // ADA and ADA4 are distinct types with distinct classes.
        event.put((EntityType) EntityInit.ADA.get(), EntityAda.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.ADA4.get(), EntityAda4.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.LEON.get(), EntityLeon.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MOREAU4.get(), EntityMoreau4.prepareAttributes().m_22265_());
        // The constant name SUMMONFRANK5 does not match its class, EntitySummonSturm; renaming
        // either side means updating this line too.
        event.put((EntityType) EntityInit.SUMMONFRANK5.get(), EntitySummonSturm.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.SUMMONDAUGHTER.get(), EntitySummonDaughter.prepareAttributes().m_22265_());
        // CHIEF2 comes before CHIEF here and CHIEF3 appears near the end; this is harmless because
        // each put is keyed by type.
        event.put((EntityType) EntityInit.CHIEF2.get(), EntityChief2.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.CHIEF.get(), EntityChief.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.MERCHANT.get(), EntityMerchant.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.GARRADOR.get(), EntityGarrador.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.VILLAGERGANADO.get(), EntityVillagerGanado.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.CVG.get(), EntityCvg.prepareAttributes().m_22265_());
        // PLAGAS is one of several Plagas types; PLAGASC, PLAGASM and the variants below each have
        // their own class.
        event.put((EntityType) EntityInit.PLAGAS.get(), EntityPlagas.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.U3.get(), EntityU3.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.ELG.get(), EntityElg.prepareAttributes().m_22265_());
        // The Plagas variants from PLAGASVILLAGER to PLAGASCREEPER each use a class of their own.
        event.put((EntityType) EntityInit.PLAGASVILLAGER.get(), EntityPlagasVillager.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.PLAGASZOMBIE.get(), EntityPlagasZombie.prepareAttributes().m_22265_());
        // The DALLAGO constant is spelled differently from its class EntityDellago; search for
        // both spellings when looking for this entry.
        event.put((EntityType) EntityInit.DALLAGO.get(), EntityDellago.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.PLAGASENDERMAN.get(), EntityPlagasEnderman.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.PLAGASCREEPER.get(), EntityPlagasCreeper.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.VERDUGO.get(), EntityVerdugo.prepareAttributes().m_22265_());

        // This group runs from MANNEQUIN to SALAZAR.
        event.put((EntityType) EntityInit.MANNEQUIN.get(), EntityMannequin.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.ARMADURA.get(), EntityArmadura.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.ZEALOT.get(), EntityZealot.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.HELI.get(), EntityHeli.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.SALAZAR.get(), EntitySalazar.prepareAttributes().m_22265_());

        // PLAGASARMADURA is a separate type from ARMADURA above and uses its own class.
        event.put((EntityType) EntityInit.PLAGASARMADURA.get(), EntityPlagasArmadura.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.ZEALOTA.get(), EntityZealota.prepareAttributes().m_22265_());
        // KRAUSER2 is listed before KRAUSER, while the two REGENERATOR entries list the base type
        // first.
        event.put((EntityType) EntityInit.KRAUSER2.get(), EntityKrauser2.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.KRAUSER.get(), EntityKrauser.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.REGENERATOR.get(), EntityRegenerator.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.REGENERATOR2.get(), EntityRegenerator2.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.HANK.get(), EntityHank.prepareAttributes().m_22265_());

        event.put((EntityType) EntityInit.PLAGASC.get(), EntityPlagasc.prepareAttributes().m_22265_());
        // EVILDOG and PLAGASDOG are two separate dog types with separate classes.
        event.put((EntityType) EntityInit.EVILDOG.get(), EntityEvilDog.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.PLAGASDOG.get(), EntityPlagasDog.prepareAttributes().m_22265_());

        event.put((EntityType) EntityInit.JJ.get(), EntityJJ.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.CHIEF3.get(), EntityChief3.prepareAttributes().m_22265_());
        // FIREENTITY maps to FireEntity, while FIRE_ENTITY at the end maps to EntityHonghong; the
        // two constants differ only by an underscore, so check which one a change is meant for.
        event.put((EntityType) EntityInit.FIREENTITY.get(), FireEntity.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.SOLDI.get(), EntitySoldi.prepareAttributes().m_22265_());
        // The short constant FE pairs with EntityFaceEater.
        event.put((EntityType) EntityInit.FE.get(), EntityFaceEater.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.NOVI.get(), EntityNovi.prepareAttributes().m_22265_());
        // SADDLER and SADDLER2, like SALAZAR and SALAZ, are separate types spread over the method.
        event.put((EntityType) EntityInit.SADDLER.get(), EntitySaddler.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.STUFF.get(), EntityStuff.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.ASH.get(), EntityAsh.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.PLAGASM.get(), EntityPlagasm.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.SALAZ.get(), EntitySalaz.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.LUIS.get(), EntityLuis.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.SADDLER2.get(), EntitySaddler2.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.BRUTE.get(), EntityBrute.prepareAttributes().m_22265_());
        // KLEE, BOMB and JUMPBOMB use classes without the Entity prefix, yet each still supplies a
        // static prepareAttributes() like the rest.
        event.put((EntityType) EntityInit.KLEE.get(), Klee.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.BOMB.get(), Bomb.prepareAttributes().m_22265_());
        event.put((EntityType) EntityInit.JUMPBOMB.get(), JumpBomb.prepareAttributes().m_22265_());
        // Last entry; a new type can be appended here, as its place in the method changes nothing.
        event.put((EntityType) EntityInit.FIRE_ENTITY.get(), EntityHonghong.prepareAttributes().m_22265_());
    }
}
