/*
 * Registers the mod's client-only drawing and input pieces: entity renderer factories, GeckoLib
 * armor renderers, model layer definitions, particle providers and a fire key mapping. The
 * annotated static handlers are found by Forge through the class annotation. The particle handler
 * is attached only when init runs, and the entity renderers only when clientInit runs, so whoever
 * owns this subscriber must call both of those overrides for those parts to take effect. The other
 * two overrides give client answers for the player lookup and for opening the story book screen.
 * The class has no fields; each step hands a key plus a factory or instance to a platform or
 * library registry.
 */
package com.lorvario.re8joymod;

import com.lorvario.re8joymod.entity.model.ModelAngie;
import com.lorvario.re8joymod.entity.model.ModelDoll1;
import com.lorvario.re8joymod.entity.model.ModelDoll2;
import com.lorvario.re8joymod.entity.model.ModelEthan;
import com.lorvario.re8joymod.entity.model.ModelFrank4;
import com.lorvario.re8joymod.entity.model.ModelHeisencar;
import com.lorvario.re8joymod.entity.model.ModelMMycete;
import com.lorvario.re8joymod.entity.model.ModelMannequin;
import com.lorvario.re8joymod.entity.model.ModelMiranda4;
import com.lorvario.re8joymod.entity.model.ModelMoreau4;
import com.lorvario.re8joymod.entity.model.ModelMoreauProjectile;
import com.lorvario.re8joymod.entity.model.ModelMycete;
import com.lorvario.re8joymod.entity.model.ModelObBoat;
import com.lorvario.re8joymod.entity.model.ModelTheHag;
import com.lorvario.re8joymod.entity.render.RenderAda;
import com.lorvario.re8joymod.entity.render.RenderAda4;
import com.lorvario.re8joymod.entity.render.RenderAngie;
import com.lorvario.re8joymod.entity.render.RenderArmadura;
import com.lorvario.re8joymod.entity.render.RenderAsh;
import com.lorvario.re8joymod.entity.render.RenderAxeman;
import com.lorvario.re8joymod.entity.render.RenderBOWShoot;
import com.lorvario.re8joymod.entity.render.RenderBei;
import com.lorvario.re8joymod.entity.render.RenderBomb;
import com.lorvario.re8joymod.entity.render.RenderBeibaby;
import com.lorvario.re8joymod.entity.render.RenderBela;
import com.lorvario.re8joymod.entity.render.RenderBrute;
import com.lorvario.re8joymod.entity.render.RenderCassandra;
import com.lorvario.re8joymod.entity.render.RenderChief;
import com.lorvario.re8joymod.entity.render.RenderChief2;
import com.lorvario.re8joymod.entity.render.RenderChief3;
import com.lorvario.re8joymod.entity.render.RenderChris;
import com.lorvario.re8joymod.entity.render.RenderCvg;
import com.lorvario.re8joymod.entity.render.RenderDaniela;
import com.lorvario.re8joymod.entity.render.RenderDellago;
import com.lorvario.re8joymod.entity.render.RenderDetonatorEntity;
import com.lorvario.re8joymod.entity.render.RenderDimi2;
import com.lorvario.re8joymod.entity.render.RenderDoll1;
import com.lorvario.re8joymod.entity.render.RenderDoll2;
import com.lorvario.re8joymod.entity.render.RenderDoll3;
import com.lorvario.re8joymod.entity.render.RenderDuke;
import com.lorvario.re8joymod.entity.render.RenderDund;
import com.lorvario.re8joymod.entity.render.RenderDund2;
import com.lorvario.re8joymod.entity.render.RenderElg;
import com.lorvario.re8joymod.entity.render.RenderEntityFallingBlock;
import com.lorvario.re8joymod.entity.render.RenderEthan;
import com.lorvario.re8joymod.entity.render.RenderEvilDog;
import com.lorvario.re8joymod.entity.render.RenderFaceEater;
import com.lorvario.re8joymod.entity.render.RenderFireEntity;
import com.lorvario.re8joymod.entity.render.RenderFly;
import com.lorvario.re8joymod.entity.render.RenderFrank1;
import com.lorvario.re8joymod.entity.render.RenderFrank2;
import com.lorvario.re8joymod.entity.render.RenderFrank3;
import com.lorvario.re8joymod.entity.render.RenderFrank4;
import com.lorvario.re8joymod.entity.render.RenderFrank5;
import com.lorvario.re8joymod.entity.render.RenderFrank6;
import com.lorvario.re8joymod.entity.render.RenderGE;
import com.lorvario.re8joymod.entity.render.RenderGM79B;
import com.lorvario.re8joymod.entity.render.RenderGarrador;
import com.lorvario.re8joymod.entity.render.RenderGrapple;
import com.lorvario.re8joymod.entity.render.RenderHank;
import com.lorvario.re8joymod.entity.render.RenderHeisen;
import com.lorvario.re8joymod.entity.render.RenderHeisencar;
import com.lorvario.re8joymod.entity.render.RenderHeli;
import com.lorvario.re8joymod.entity.render.RenderHighEx;
import com.lorvario.re8joymod.entity.render.RenderHonghong;
import com.lorvario.re8joymod.entity.render.RenderJumpBomb;
import com.lorvario.re8joymod.entity.render.RenderKlee;
import com.lorvario.re8joymod.entity.render.RenderJJ;
import com.lorvario.re8joymod.entity.render.RenderKrauser;
import com.lorvario.re8joymod.entity.render.RenderKrauser2;
import com.lorvario.re8joymod.entity.render.RenderLeon;
import com.lorvario.re8joymod.entity.render.RenderLuis;
import com.lorvario.re8joymod.entity.render.RenderLycan;
import com.lorvario.re8joymod.entity.render.RenderLycan1;
import com.lorvario.re8joymod.entity.render.RenderLycana;
import com.lorvario.re8joymod.entity.render.RenderM1851B;
import com.lorvario.re8joymod.entity.render.RenderM1897B;
import com.lorvario.re8joymod.entity.render.RenderMMycete;
import com.lorvario.re8joymod.entity.render.RenderMannequin;
import com.lorvario.re8joymod.entity.render.RenderMerchant;
import com.lorvario.re8joymod.entity.render.RenderMia;
import com.lorvario.re8joymod.entity.render.RenderMiranda1;
import com.lorvario.re8joymod.entity.render.RenderMiranda2;
import com.lorvario.re8joymod.entity.render.RenderMiranda3;
import com.lorvario.re8joymod.entity.render.RenderMiranda4;
import com.lorvario.re8joymod.entity.render.RenderMoSpitter;
import com.lorvario.re8joymod.entity.render.RenderMoreau;
import com.lorvario.re8joymod.entity.render.RenderMoreau2;
import com.lorvario.re8joymod.entity.render.RenderMoreau3;
import com.lorvario.re8joymod.entity.render.RenderMoreau4;
import com.lorvario.re8joymod.entity.render.RenderMoreauProjectile;
import com.lorvario.re8joymod.entity.render.RenderMuHeisen;
import com.lorvario.re8joymod.entity.render.RenderMycete;
import com.lorvario.re8joymod.entity.render.RenderNovi;
import com.lorvario.re8joymod.entity.render.RenderNull;
import com.lorvario.re8joymod.entity.render.RenderObBoat;
import com.lorvario.re8joymod.entity.render.RenderPipeb;
import com.lorvario.re8joymod.entity.render.RenderPlagas;
import com.lorvario.re8joymod.entity.render.RenderPlagasArmadura;
import com.lorvario.re8joymod.entity.render.RenderPlagasCreeper;
import com.lorvario.re8joymod.entity.render.RenderPlagasDog;
import com.lorvario.re8joymod.entity.render.RenderPlagasEnderman;
import com.lorvario.re8joymod.entity.render.RenderPlagasVillager;
import com.lorvario.re8joymod.entity.render.RenderPlagasZombie;
import com.lorvario.re8joymod.entity.render.RenderPlagasc;
import com.lorvario.re8joymod.entity.render.RenderPlagasm;
import com.lorvario.re8joymod.entity.render.RenderRe8Dimi;
import com.lorvario.re8joymod.entity.render.RenderRegenerator;
import com.lorvario.re8joymod.entity.render.RenderRegenerator2;
import com.lorvario.re8joymod.entity.render.RenderRifleAmmo;
import com.lorvario.re8joymod.entity.render.RenderRosemary;
import com.lorvario.re8joymod.entity.render.RenderSaddler;
import com.lorvario.re8joymod.entity.render.RenderSaddler2;
import com.lorvario.re8joymod.entity.render.RenderSalaz;
import com.lorvario.re8joymod.entity.render.RenderSalazar;
import com.lorvario.re8joymod.entity.render.RenderSamca;
import com.lorvario.re8joymod.entity.render.RenderSniperAmmo;
import com.lorvario.re8joymod.entity.render.RenderSoldi;
import com.lorvario.re8joymod.entity.render.RenderStuff;
import com.lorvario.re8joymod.entity.render.RenderSummonDaughter;
import com.lorvario.re8joymod.entity.render.RenderSummonSturm;
import com.lorvario.re8joymod.entity.render.RenderTheHag;
import com.lorvario.re8joymod.entity.render.RenderU3;
import com.lorvario.re8joymod.entity.render.RenderUrias;
import com.lorvario.re8joymod.entity.render.RenderUriass;
import com.lorvario.re8joymod.entity.render.RenderVarcolac;
import com.lorvario.re8joymod.entity.render.RenderVerdugo;
import com.lorvario.re8joymod.entity.render.RenderVillagerGanado;
import com.lorvario.re8joymod.entity.render.RenderZealot;
import com.lorvario.re8joymod.entity.render.RenderZealota;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.KeyBindInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.items.armor.AdamaskArmorItem;
import com.lorvario.re8joymod.items.armor.DimihatArmorItem;
import com.lorvario.re8joymod.items.armor.DimisuitArmorItem;
import com.lorvario.re8joymod.items.armor.FranksuitArmorItem;
import com.lorvario.re8joymod.items.armor.HeisensuitArmorItem;
import com.lorvario.re8joymod.items.armor.MirandamaskArmorItem;
import com.lorvario.re8joymod.items.armor.MirandasuitArmorItem;
import com.lorvario.re8joymod.items.armor.render.RenderAdamask;
import com.lorvario.re8joymod.items.armor.render.RenderDimihat;
import com.lorvario.re8joymod.items.armor.render.RenderDimisuit;
import com.lorvario.re8joymod.items.armor.render.RenderFranksuit;
import com.lorvario.re8joymod.items.armor.render.RenderHeisensuit;
import com.lorvario.re8joymod.items.armor.render.RenderMirandamask;
import com.lorvario.re8joymod.items.armor.render.RenderMirandasuit;
import com.lorvario.re8joymod.items.itemBook.BookBase;
import com.lorvario.re8joymod.particles.ParticleDefend;
import com.lorvario.re8joymod.particles.ParticleFlame;
import com.lorvario.re8joymod.particles.ParticleMucus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "re8joymod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEventSubscriber extends ModEventSubscriber {

    /**
     * Adds the client's particle listener to the mod event bus; the key mappings, layers and armor
     * renderers are subscribed by this class's own MOD-bus subscription
     */
    @Override
    public void init() {
        // The handler is a static method reference, so no instance of this class needs to exist
        // when the mod bus fires this event.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ClientModEventSubscriber::setupParticles);
    }

    /**
     * Return the Minecraft client player entity, if it exists
     */
    @Override
    public Player getClientSidePlayer()
    {
        // The field is read fresh on every call and not cached, so the result tracks whichever
        // player the client currently holds, and callers must cope with null when no world has
        // been joined.
        return Minecraft.m_91087_().f_91074_;
    }

    /**
     * Builds the table that maps each entity type to a renderer factory. Each EntityInit entry is
     * resolved with get(), so this must run only after the entity types have been registered, or
     * the lookup fails. The RenderX::new references are passed as factories and not invoked here,
     * so no renderer object is created in this method; construction happens later when the
     * renderers are built from their context.
     */
    @Override
    public void clientInit() {
    	Minecraft.m_91087_().m_91291_();
    	// A new entity needs one line here pairing its EntityInit entry with its renderer
    	// constructor; an entity type left out gets no renderer from this method. Most entry and
    	// renderer names match, but several below do not, so search by renderer class as well as
    	// by entry name when editing.
    	EntityRenderers.m_174036_(EntityInit.RE8DIMI.get(), RenderRe8Dimi::new);
    	EntityRenderers.m_174036_(EntityInit.DIMI2.get(), RenderDimi2::new);
    	EntityRenderers.m_174036_(EntityInit.ETHAN.get(), RenderEthan::new);
    	EntityRenderers.m_174036_(EntityInit.MOSPITTER.get(), RenderMoSpitter::new);
    	EntityRenderers.m_174036_(EntityInit.DUND1.get(), RenderDund::new);
    	EntityRenderers.m_174036_(EntityInit.DUND2.get(), RenderDund2::new);
    	EntityRenderers.m_174036_(EntityInit.SAMCA.get(), RenderSamca::new);
    	EntityRenderers.m_174036_(EntityInit.BELA.get(), RenderBela::new);
    	EntityRenderers.m_174036_(EntityInit.CASSANDRA.get(), RenderCassandra::new);
    	EntityRenderers.m_174036_(EntityInit.DANIELA.get(), RenderDaniela::new);
    	EntityRenderers.m_174036_(EntityInit.BEI.get(), RenderBei::new);
    	EntityRenderers.m_174036_(EntityInit.ANGIE.get(), RenderAngie::new);
    	EntityRenderers.m_174036_(EntityInit.DOLL1.get(), RenderDoll1::new);
    	EntityRenderers.m_174036_(EntityInit.DOLL2.get(), RenderDoll2::new);
    	EntityRenderers.m_174036_(EntityInit.DOLL3.get(), RenderDoll3::new);
    	EntityRenderers.m_174036_(EntityInit.BEIBABY.get(), RenderBeibaby::new);
    	EntityRenderers.m_174036_(EntityInit.FRANK1.get(), RenderFrank1::new);
    	EntityRenderers.m_174036_(EntityInit.FRANK2.get(), RenderFrank2::new);
    	EntityRenderers.m_174036_(EntityInit.FRANK3.get(), RenderFrank3::new);
    	EntityRenderers.m_174036_(EntityInit.FRANK4.get(), RenderFrank4::new);
    	EntityRenderers.m_174036_(EntityInit.FRANK5.get(), RenderFrank5::new);
    	EntityRenderers.m_174036_(EntityInit.FRANK6.get(), RenderFrank6::new);
    	EntityRenderers.m_174036_(EntityInit.M1851B.get(), RenderM1851B::new);
    	EntityRenderers.m_174036_(EntityInit.M1897B.get(), RenderM1897B::new);
    	EntityRenderers.m_174036_(EntityInit.BOWSHOOT.get(), RenderBOWShoot::new);
    	EntityRenderers.m_174036_(EntityInit.GM79B.get(), RenderGM79B::new);
    	EntityRenderers.m_174036_(EntityInit.LYCANA.get(), RenderLycana::new);
    	EntityRenderers.m_174036_(EntityInit.MYCETE.get(), RenderMycete::new);
    	EntityRenderers.m_174036_(EntityInit.MMYCETE.get(), RenderMMycete::new);
    	EntityRenderers.m_174036_(EntityInit.VARCOLAC.get(), RenderVarcolac::new);
    	EntityRenderers.m_174036_(EntityInit.LYCAN.get(), RenderLycan::new);
    	EntityRenderers.m_174036_(EntityInit.LYCAN1.get(), RenderLycan1::new);
    	EntityRenderers.m_174036_(EntityInit.PIPEB.get(), RenderPipeb::new);
    	EntityRenderers.m_174036_(EntityInit.MOREAU.get(), RenderMoreau::new);
    	EntityRenderers.m_174036_(EntityInit.MOREAU2.get(), RenderMoreau2::new);
    	EntityRenderers.m_174036_(EntityInit.MOREAU3.get(), RenderMoreau3::new);
    	EntityRenderers.m_174036_(EntityInit.HEISEN.get(), RenderHeisen::new);
    	EntityRenderers.m_174036_(EntityInit.MUHEISEN.get(), RenderMuHeisen::new);
    	EntityRenderers.m_174036_(EntityInit.MIA.get(), RenderMia::new);
    	EntityRenderers.m_174036_(EntityInit.URIAS.get(), RenderUrias::new);
    	EntityRenderers.m_174036_(EntityInit.URIASS.get(), RenderUriass::new);
    	EntityRenderers.m_174036_(EntityInit.CHRIS.get(), RenderChris::new);
    	EntityRenderers.m_174036_(EntityInit.AXEMAN.get(), RenderAxeman::new);
    	EntityRenderers.m_174036_(EntityInit.HEISENCAR.get(), RenderHeisencar::new);
    	EntityRenderers.m_174036_(EntityInit.DUKE.get(), RenderDuke::new);
    	EntityRenderers.m_174036_(EntityInit.THEHAG.get(), RenderTheHag::new);
    	EntityRenderers.m_174036_(EntityInit.MIRANDA1.get(), RenderMiranda1::new);
    	EntityRenderers.m_174036_(EntityInit.MIRANDA2.get(), RenderMiranda2::new);
    	EntityRenderers.m_174036_(EntityInit.MIRANDA3.get(), RenderMiranda3::new);
    	EntityRenderers.m_174036_(EntityInit.MIRANDA4.get(), RenderMiranda4::new);
    	EntityRenderers.m_174036_(EntityInit.ROSEMARY.get(), RenderRosemary::new);
    	EntityRenderers.m_174036_(EntityInit.ADA.get(), RenderAda::new);
    	EntityRenderers.m_174036_(EntityInit.MOREAU4.get(), RenderMoreau4::new);
    	EntityRenderers.m_174036_(EntityInit.OBBOAT.get(), RenderObBoat::new);
    	EntityRenderers.m_174036_(EntityInit.MOPROJECTILE.get(), RenderMoreauProjectile::new);
    	// The SUMMONFRANK5 entry is drawn by RenderSummonSturm, so a change to one of them will
    	// not turn up in a search for the other name.
    	EntityRenderers.m_174036_(EntityInit.SUMMONFRANK5.get(), RenderSummonSturm::new);
    	EntityRenderers.m_174036_(EntityInit.SUMMONDAUGHTER.get(), RenderSummonDaughter::new);
    	EntityRenderers.m_174036_(EntityInit.SNIPERAMMO.get(), RenderSniperAmmo::new);
    	EntityRenderers.m_174036_(EntityInit.RIFLEAMMO.get(), RenderRifleAmmo::new);
    	EntityRenderers.m_174036_(EntityInit.ADA4.get(), RenderAda4::new);
    	EntityRenderers.m_174036_(EntityInit.LEON.get(), RenderLeon::new);
    	EntityRenderers.m_174036_(EntityInit.CHIEF2.get(), RenderChief2::new);
    	EntityRenderers.m_174036_(EntityInit.CHIEF.get(), RenderChief::new);
    	EntityRenderers.m_174036_(EntityInit.GARRADOR.get(), RenderGarrador::new);
    	EntityRenderers.m_174036_(EntityInit.GRAPPLE.get(), RenderGrapple::new);
    	EntityRenderers.m_174036_(EntityInit.MERCHANT.get(), RenderMerchant::new);
    	EntityRenderers.m_174036_(EntityInit.VILLAGERGANADO.get(), RenderVillagerGanado::new);
    	EntityRenderers.m_174036_(EntityInit.CVG.get(), RenderCvg::new);
    	EntityRenderers.m_174036_(EntityInit.PLAGAS.get(), RenderPlagas::new);
    	EntityRenderers.m_174036_(EntityInit.U3.get(), RenderU3::new);
    	EntityRenderers.m_174036_(EntityInit.ELG.get(), RenderElg::new);
    	EntityRenderers.m_174036_(EntityInit.PLAGASVILLAGER.get(), RenderPlagasVillager::new);
    	EntityRenderers.m_174036_(EntityInit.PLAGASZOMBIE.get(), RenderPlagasZombie::new);
    	// The entry is spelled DALLAGO and the renderer RenderDellago; keep both spellings as they
    	// stand when searching or editing.
    	EntityRenderers.m_174036_(EntityInit.DALLAGO.get(), RenderDellago::new);
    	EntityRenderers.m_174036_(EntityInit.PLAGASENDERMAN.get(), RenderPlagasEnderman::new);
    	EntityRenderers.m_174036_(EntityInit.PLAGASCREEPER.get(), RenderPlagasCreeper::new);
    	EntityRenderers.m_174036_(EntityInit.HIGHEX.get(), RenderHighEx::new);
    	EntityRenderers.m_174036_(EntityInit.VERDUGO.get(), RenderVerdugo::new);
    	EntityRenderers.m_174036_(EntityInit.MANNEQUIN.get(), RenderMannequin::new);
    	EntityRenderers.m_174036_(EntityInit.ARMADURA.get(), RenderArmadura::new);
    	EntityRenderers.m_174036_(EntityInit.ZEALOT.get(), RenderZealot::new);
    	EntityRenderers.m_174036_(EntityInit.HELI.get(), RenderHeli::new);
    	EntityRenderers.m_174036_(EntityInit.SALAZAR.get(), RenderSalazar::new);
    	// FALLBLOCK is paired with RenderEntityFallingBlock; the entry name gives no hint of the
    	// renderer class.
    	EntityRenderers.m_174036_(EntityInit.FALLBLOCK.get(), RenderEntityFallingBlock::new);
    	EntityRenderers.m_174036_(EntityInit.PLAGASARMADURA.get(), RenderPlagasArmadura::new);
    	EntityRenderers.m_174036_(EntityInit.ZEALOTA.get(), RenderZealota::new);
    	EntityRenderers.m_174036_(EntityInit.KRAUSER2.get(), RenderKrauser2::new);
    	EntityRenderers.m_174036_(EntityInit.KRAUSER.get(), RenderKrauser::new);
    	EntityRenderers.m_174036_(EntityInit.REGENERATOR.get(), RenderRegenerator::new);
    	EntityRenderers.m_174036_(EntityInit.REGENERATOR2.get(), RenderRegenerator2::new);
    	EntityRenderers.m_174036_(EntityInit.HANK.get(), RenderHank::new);
    	EntityRenderers.m_174036_(EntityInit.PLAGASC.get(), RenderPlagasc::new);
    	EntityRenderers.m_174036_(EntityInit.EVILDOG.get(), RenderEvilDog::new);
    	EntityRenderers.m_174036_(EntityInit.PLAGASDOG.get(), RenderPlagasDog::new);
    	EntityRenderers.m_174036_(EntityInit.JJ.get(), RenderJJ::new);
    	// SCSHAKE is paired with RenderNull rather than with a renderer carrying its own name.
    	EntityRenderers.m_174036_(EntityInit.SCSHAKE.get(), RenderNull::new);
    	EntityRenderers.m_174036_(EntityInit.CHIEF3.get(), RenderChief3::new);
    	// FIREENTITY and the later FIRE_ENTITY are two separate EntityInit entries with separate
    	// renderers: this one uses RenderFireEntity, while FIRE_ENTITY near the end uses
    	// RenderHonghong. The underscore is the only difference between the names, so check which
    	// one is meant before editing.
    	EntityRenderers.m_174036_(EntityInit.FIREENTITY.get(), RenderFireEntity::new);
    	EntityRenderers.m_174036_(EntityInit.SOLDI.get(), RenderSoldi::new);
    	// The short entry FE is drawn by RenderFaceEater.
    	EntityRenderers.m_174036_(EntityInit.FE.get(), RenderFaceEater::new);
    	EntityRenderers.m_174036_(EntityInit.NOVI.get(), RenderNovi::new);
    	EntityRenderers.m_174036_(EntityInit.SADDLER.get(), RenderSaddler::new);
    	EntityRenderers.m_174036_(EntityInit.STUFF.get(), RenderStuff::new);
    	EntityRenderers.m_174036_(EntityInit.ASH.get(), RenderAsh::new);
    	EntityRenderers.m_174036_(EntityInit.PLAGASM.get(), RenderPlagasm::new);
    	EntityRenderers.m_174036_(EntityInit.SALAZ.get(), RenderSalaz::new);
    	// GOLDENEGG is drawn by RenderGE.
    	EntityRenderers.m_174036_(EntityInit.GOLDENEGG.get(), RenderGE::new);
    	EntityRenderers.m_174036_(EntityInit.LUIS.get(), RenderLuis::new);
    	EntityRenderers.m_174036_(EntityInit.SADDLER2.get(), RenderSaddler2::new);
    	EntityRenderers.m_174036_(EntityInit.BRUTE.get(), RenderBrute::new);
    	EntityRenderers.m_174036_(EntityInit.DETONATOR_ENTITY.get(), RenderDetonatorEntity::new);
    	EntityRenderers.m_174036_(EntityInit.KLEE.get(), RenderKlee::new);
    	EntityRenderers.m_174036_(EntityInit.BOMB.get(), RenderBomb::new);
    	EntityRenderers.m_174036_(EntityInit.JUMPBOMB.get(), RenderJumpBomb::new);
    	// This is FIRE_ENTITY with an underscore, distinct from FIREENTITY above, and it is drawn
    	// by RenderHonghong.
    	EntityRenderers.m_174036_(EntityInit.FIRE_ENTITY.get(), RenderHonghong::new);
    	EntityRenderers.m_174036_(EntityInit.FLY.get(), RenderFly::new);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void openRe8StoryBookGui(ItemStack book) {
        Minecraft.m_91087_().m_91152_(new BookBase(book));
    }

    public static void setupParticles(RegisterParticleProvidersEvent registry) {
        // Each ParticleInit entry is resolved with get(), so the particle types must already be
        // registered when this event fires. A particle type with no line here has no provider from
        // this class. The three lines are independent, so their order does not matter.
        registry.register(ParticleInit.MUCUS_PARTICLE.get(), ParticleMucus.Provider::new);
        registry.register(ParticleInit.DEFEND_PARTICLE.get(), ParticleDefend.Provider::new);
        registry.register(ParticleInit.FLAME_PARTICLE.get(), ParticleFlame.Provider::new);
     }

    /**
     * Handles AddLayers only as a point in the client load order; the event object itself is never
     * used. Each call keys GeckoLib 3's armor renderer lookup by the armor item's Class and
     * creates exactly one renderer instance for it here. Seven item classes are registered.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.AddLayers event) {
        GeoArmorRenderer.registerArmorRenderer(DimihatArmorItem.class, new RenderDimihat());
        GeoArmorRenderer.registerArmorRenderer(DimisuitArmorItem.class, new RenderDimisuit());
        GeoArmorRenderer.registerArmorRenderer(HeisensuitArmorItem.class, new RenderHeisensuit());
        GeoArmorRenderer.registerArmorRenderer(FranksuitArmorItem.class, new RenderFranksuit());
        GeoArmorRenderer.registerArmorRenderer(MirandasuitArmorItem.class, new RenderMirandasuit());
        GeoArmorRenderer.registerArmorRenderer(MirandamaskArmorItem.class, new RenderMirandamask());
        // Any new GeckoLib 3 armor item needs a line here. Without one, GeckoLib has no renderer
        // for that item class.
        GeoArmorRenderer.registerArmorRenderer(AdamaskArmorItem.class, new RenderAdamask());
    }

    /**
     * Each line pairs a model's LAYER_LOCATION with its static createBodyLayer method reference,
     * which Forge calls later to build the layer definition rather than now. Only fourteen models
     * are listed. A renderer that bakes a model from one of these locations needs the matching
     * line, or the layer lookup fails when that renderer is built.
     */
    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Adding a model means adding both its LAYER_LOCATION and its createBodyLayer reference as
        // one pair; registering the same location twice would give two definitions for one key.
        event.registerLayerDefinition(ModelEthan.LAYER_LOCATION, ModelEthan::createBodyLayer);
        event.registerLayerDefinition(ModelAngie.LAYER_LOCATION, ModelAngie::createBodyLayer);
        event.registerLayerDefinition(ModelDoll1.LAYER_LOCATION, ModelDoll1::createBodyLayer);
        event.registerLayerDefinition(ModelDoll2.LAYER_LOCATION, ModelDoll2::createBodyLayer);
        event.registerLayerDefinition(ModelFrank4.LAYER_LOCATION, ModelFrank4::createBodyLayer);
        event.registerLayerDefinition(ModelMycete.LAYER_LOCATION, ModelMycete::createBodyLayer);
        event.registerLayerDefinition(ModelMMycete.LAYER_LOCATION, ModelMMycete::createBodyLayer);
        event.registerLayerDefinition(ModelHeisencar.LAYER_LOCATION, ModelHeisencar::createBodyLayer);
        event.registerLayerDefinition(ModelTheHag.LAYER_LOCATION, ModelTheHag::createBodyLayer);
        event.registerLayerDefinition(ModelMiranda4.LAYER_LOCATION, ModelMiranda4::createBodyLayer);
        event.registerLayerDefinition(ModelMoreau4.LAYER_LOCATION, ModelMoreau4::createBodyLayer);
        event.registerLayerDefinition(ModelMannequin.LAYER_LOCATION, ModelMannequin::createBodyLayer);
        event.registerLayerDefinition(ModelObBoat.LAYER_LOCATION, ModelObBoat::createBodyLayer);
        event.registerLayerDefinition(ModelMoreauProjectile.LAYER_LOCATION, ModelMoreauProjectile::createBodyLayer);
    }

    /**
     * Registers the mod's key mapping during Forge's key mapping event on the mod bus. A mapping
     * registered here appears in the controls list and is stored with the player's options.
     */
    @SubscribeEvent
    public static void onKeyRegister(RegisterKeyMappingsEvent event){
      // KEY_FIRE is a single shared static KeyMapping, so code that polls it elsewhere reads the
      // same object that is registered here.
      event.register(KeyBindInit.KEY_FIRE);
    }
}
