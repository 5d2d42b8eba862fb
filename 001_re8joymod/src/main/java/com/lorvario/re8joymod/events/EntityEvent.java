/*
 * Registers attribute sets with Forge for the mod's custom entity types when the
 * attribute-creation event arrives on the mod event bus. The single static handler works the same
 * way for every type. It resolves the type from its EntityInit entry and asks the matching entity
 * class for its attributes through prepareAttributes. It then applies func_233813_a_ to that and
 * hands the result to the event, keyed by the type. No state is kept between calls, and the event
 * carries everything. The handler depends on EntityInit's entries being filled by registration
 * before the event is posted, which Forge's loading order provides.
 */
package com.lorvario.re8joymod.events;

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

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus setting is required because the attribute-creation event is posted on the mod's own
 * event bus. A subscriber left on the default game bus would never see it, and every type below
 * would lack attributes. The modid ties this class to the mod whose loading triggers the
 * annotation scan.
 */
@Mod.EventBusSubscriber(modid = "re8joymod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityEvent {

    /**
     * The method must be static because the class-level annotation registers the class itself, not
     * an instance. Forge calls it with an event that collects each put into a map keyed by entity
     * type, so the order of the calls below has no effect on the result.
     */
    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event)
    {
        // Each line follows one pattern: get() turns the EntityInit entry into the registered
        // EntityType, prepareAttributes builds that class's attribute values afresh, and
        // func_233813_a_ finishes them into the form put accepts. If any get() or
        // prepareAttributes throws, the handler stops there and every later type in the list gets
        // no attributes.
        event.put(EntityInit.RE8DIMI.get(), EntityRe8Dimi.prepareAttributes().func_233813_a_());
        event.put(EntityInit.DIMI2.get(), EntityDimi2.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ETHAN.get(), EntityEthan.prepareAttributes().func_233813_a_());
        // The field DUND1 pairs with EntityDund, not a numbered class, while DUND2 on the next
        // line pairs with EntityDund2. The key and the attribute source are matched only by these
        // lines, so renaming either side means editing the pair here.
        event.put(EntityInit.DUND1.get(), EntityDund.prepareAttributes().func_233813_a_());
        event.put(EntityInit.DUND2.get(), EntityDund2.prepareAttributes().func_233813_a_());
        event.put(EntityInit.SAMCA.get(), EntitySamca.prepareAttributes().func_233813_a_());
        event.put(EntityInit.BELA.get(), EntityBela.prepareAttributes().func_233813_a_());
        event.put(EntityInit.CASSANDRA.get(), EntityCassandra.prepareAttributes().func_233813_a_());
        event.put(EntityInit.DANIELA.get(), EntityDaniela.prepareAttributes().func_233813_a_());
        event.put(EntityInit.BEI.get(), EntityBei.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ANGIE.get(), EntityAngie.prepareAttributes().func_233813_a_());
        event.put(EntityInit.DOLL1.get(), EntityDoll1.prepareAttributes().func_233813_a_());
        event.put(EntityInit.DOLL2.get(), EntityDoll2.prepareAttributes().func_233813_a_());
        event.put(EntityInit.DOLL3.get(), EntityDoll3.prepareAttributes().func_233813_a_());
        event.put(EntityInit.BEIBABY.get(), EntityBeibaby.prepareAttributes().func_233813_a_());
        // FRANK1 through FRANK6 each read attributes from their own class, so tuning one of them
        // changes only that type's entry in this list.
        event.put(EntityInit.FRANK1.get(), EntityFrank1.prepareAttributes().func_233813_a_());
        event.put(EntityInit.FRANK2.get(), EntityFrank2.prepareAttributes().func_233813_a_());
        event.put(EntityInit.FRANK3.get(), EntityFrank3.prepareAttributes().func_233813_a_());
        event.put(EntityInit.FRANK4.get(), EntityFrank4.prepareAttributes().func_233813_a_());
        event.put(EntityInit.FRANK5.get(), EntityFrank5.prepareAttributes().func_233813_a_());
        event.put(EntityInit.FRANK6.get(), EntityFrank6.prepareAttributes().func_233813_a_());
        event.put(EntityInit.LYCANA.get(), EntityLycana.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MYCETE.get(), EntityMycete.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MMYCETE.get(), EntityMMycete.prepareAttributes().func_233813_a_());
        event.put(EntityInit.VARCOLAC.get(), EntityVarcolac.prepareAttributes().func_233813_a_());
        // LYCAN and LYCAN1 are separate types with separate classes, and LYCANA, a few lines up,
        // is a third; each needs its own entry here.
        event.put(EntityInit.LYCAN.get(), EntityLycan.prepareAttributes().func_233813_a_());
        event.put(EntityInit.LYCAN1.get(), EntityLycan1.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MOREAU.get(), EntityMoreau.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MOREAU2.get(), EntityMoreau2.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MOREAU3.get(), EntityMoreau3.prepareAttributes().func_233813_a_());
        // HEISEN and MUHEISEN on the next line are distinct types, each read from its own class,
        // and this list gives them no shared values.
        event.put(EntityInit.HEISEN.get(), EntityHeisen.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MUHEISEN.get(), EntityMuHeisen.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MIA.get(), EntityMia.prepareAttributes().func_233813_a_());
        event.put(EntityInit.URIAS.get(), EntityUrias.prepareAttributes().func_233813_a_());
        event.put(EntityInit.URIASS.get(), EntityUriass.prepareAttributes().func_233813_a_());
        event.put(EntityInit.CHRIS.get(), EntityChris.prepareAttributes().func_233813_a_());
        event.put(EntityInit.AXEMAN.get(), EntityAxeman.prepareAttributes().func_233813_a_());
        event.put(EntityInit.HEISENCAR.get(), EntityHeisencar.prepareAttributes().func_233813_a_());
        event.put(EntityInit.DUKE.get(), EntityDuke.prepareAttributes().func_233813_a_());
        event.put(EntityInit.THEHAG.get(), EntityTheHag.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MIRANDA1.get(), EntityMiranda1.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MIRANDA2.get(), EntityMiranda2.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MIRANDA3.get(), EntityMiranda3.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MIRANDA4.get(), EntityMiranda4.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ROSEMARY.get(), EntityRosemary.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ADA.get(), EntityAda.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ADA4.get(), EntityAda4.prepareAttributes().func_233813_a_());
        event.put(EntityInit.LEON.get(), EntityLeon.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MOREAU4.get(), EntityMoreau4.prepareAttributes().func_233813_a_());
        // The key SUMMONFRANK5 takes its attributes from EntitySummonSturm, so changes to that
        // class's prepareAttributes show up on this type. This line is the only place in the
        // handler that links the two.
        event.put(EntityInit.SUMMONFRANK5.get(), EntitySummonSturm.prepareAttributes().func_233813_a_());
        event.put(EntityInit.SUMMONDAUGHTER.get(), EntitySummonDaughter.prepareAttributes().func_233813_a_());
        // CHIEF2 and CHIEF are listed here while CHIEF3 sits near the end. The grouping means
        // nothing to the event, so a search for every chief entry must cover the whole method.
        event.put(EntityInit.CHIEF2.get(), EntityChief2.prepareAttributes().func_233813_a_());
        event.put(EntityInit.CHIEF.get(), EntityChief.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MERCHANT.get(), EntityMerchant.prepareAttributes().func_233813_a_());
        event.put(EntityInit.GARRADOR.get(), EntityGarrador.prepareAttributes().func_233813_a_());
        event.put(EntityInit.VILLAGERGANADO.get(), EntityVillagerGanado.prepareAttributes().func_233813_a_());
        event.put(EntityInit.CVG.get(), EntityCvg.prepareAttributes().func_233813_a_());
        // PLAGAS here and the later PLAGAS-prefixed keys (villager, zombie, enderman, creeper,
        // armadura, dog, C and M) each map to their own class rather than sharing this one's
        // attributes.
        event.put(EntityInit.PLAGAS.get(), EntityPlagas.prepareAttributes().func_233813_a_());
        event.put(EntityInit.U3.get(), EntityU3.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ELG.get(), EntityElg.prepareAttributes().func_233813_a_());
        event.put(EntityInit.PLAGASVILLAGER.get(), EntityPlagasVillager.prepareAttributes().func_233813_a_());
        event.put(EntityInit.PLAGASZOMBIE.get(), EntityPlagasZombie.prepareAttributes().func_233813_a_());
        // DALLAGO is keyed to EntityDellago; the spellings differ, so a search for one name will
        // not find the other.
        event.put(EntityInit.DALLAGO.get(), EntityDellago.prepareAttributes().func_233813_a_());
        event.put(EntityInit.PLAGASENDERMAN.get(), EntityPlagasEnderman.prepareAttributes().func_233813_a_());
        event.put(EntityInit.PLAGASCREEPER.get(), EntityPlagasCreeper.prepareAttributes().func_233813_a_());
        event.put(EntityInit.VERDUGO.get(), EntityVerdugo.prepareAttributes().func_233813_a_());
        event.put(EntityInit.MANNEQUIN.get(), EntityMannequin.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ARMADURA.get(), EntityArmadura.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ZEALOT.get(), EntityZealot.prepareAttributes().func_233813_a_());
        event.put(EntityInit.SALAZAR.get(), EntitySalazar.prepareAttributes().func_233813_a_());
        event.put(EntityInit.PLAGASARMADURA.get(), EntityPlagasArmadura.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ZEALOTA.get(), EntityZealota.prepareAttributes().func_233813_a_());
        // KRAUSER2 comes before KRAUSER, which makes no difference since each put stands alone
        // under its own key.
        event.put(EntityInit.KRAUSER2.get(), EntityKrauser2.prepareAttributes().func_233813_a_());
        event.put(EntityInit.KRAUSER.get(), EntityKrauser.prepareAttributes().func_233813_a_());
        event.put(EntityInit.REGENERATOR.get(), EntityRegenerator.prepareAttributes().func_233813_a_());
        event.put(EntityInit.REGENERATOR2.get(), EntityRegenerator2.prepareAttributes().func_233813_a_());
        event.put(EntityInit.HANK.get(), EntityHank.prepareAttributes().func_233813_a_());
        event.put(EntityInit.PLAGASC.get(), EntityPlagasc.prepareAttributes().func_233813_a_());
        event.put(EntityInit.EVILDOG.get(), EntityEvilDog.prepareAttributes().func_233813_a_());
        event.put(EntityInit.PLAGASDOG.get(), EntityPlagasDog.prepareAttributes().func_233813_a_());
        event.put(EntityInit.JJ.get(), EntityJJ.prepareAttributes().func_233813_a_());
        event.put(EntityInit.CHIEF3.get(), EntityChief3.prepareAttributes().func_233813_a_());
        // FireEntity breaks the Entity-prefix naming of the other classes but is registered the
        // same way, so it must still provide a static prepareAttributes.
        event.put(EntityInit.FIREENTITY.get(), FireEntity.prepareAttributes().func_233813_a_());
        event.put(EntityInit.SOLDI.get(), EntitySoldi.prepareAttributes().func_233813_a_());
        // The short key FE is paired with EntityFaceEater, so searches by either name alone miss
        // the other.
        event.put(EntityInit.FE.get(), EntityFaceEater.prepareAttributes().func_233813_a_());
        event.put(EntityInit.NOVI.get(), EntityNovi.prepareAttributes().func_233813_a_());
        event.put(EntityInit.SADDLER.get(), EntitySaddler.prepareAttributes().func_233813_a_());
        event.put(EntityInit.STUFF.get(), EntityStuff.prepareAttributes().func_233813_a_());
        event.put(EntityInit.ASH.get(), EntityAsh.prepareAttributes().func_233813_a_());
        event.put(EntityInit.PLAGASM.get(), EntityPlagasm.prepareAttributes().func_233813_a_());
        // SALAZ and SALAZAR, listed earlier, are separate keys with separate classes, EntitySalaz
        // and EntitySalazar.
        event.put(EntityInit.SALAZ.get(), EntitySalaz.prepareAttributes().func_233813_a_());
        event.put(EntityInit.LUIS.get(), EntityLuis.prepareAttributes().func_233813_a_());
        event.put(EntityInit.SADDLER2.get(), EntitySaddler2.prepareAttributes().func_233813_a_());
        // A new living entity type needs three matching pieces: its EntityInit entry, a static
        // prepareAttributes on its class, and a put line here. Without the last one, its type has
        // no attribute set registered.
        event.put(EntityInit.BRUTE.get(), EntityBrute.prepareAttributes().func_233813_a_());
    }
}
