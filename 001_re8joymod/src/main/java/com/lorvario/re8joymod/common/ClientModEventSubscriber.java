/*
 * Client-side setup for the mod. It pairs each listed entity type with the renderer that draws it
 * and gives two armor item classes GeckoLib armor renderers. It also supplies client versions of
 * two instance methods inherited from ModEventSubscriber. The static handler runs when Forge fires
 * FMLClientSetupEvent on the mod event bus. Its calls only record factories or renderer objects,
 * which the game uses later when drawing. The instance methods run only when code holding a
 * ModEventSubscriber calls them on an object of this subclass: init forwards to
 * KeyboardManager.init(), and openBestiaryGui hands a new BookBase, built from an item stack, to
 * Minecraft.
 */
package com.lorvario.re8joymod.common;

import com.lorvario.re8joymod.common.items.FranksuitArmorItem;
import com.lorvario.re8joymod.common.items.LeonsuitArmorItem;
import com.lorvario.re8joymod.common.items.armor.render.RenderFranksuit;
import com.lorvario.re8joymod.common.items.armor.render.RenderLeonsuit;
import com.lorvario.re8joymod.common.items.itemBook.BookBase;
import com.lorvario.re8joymod.common.keys.KeyboardManager;
import com.lorvario.re8joymod.entity.render.RenderAda;
import com.lorvario.re8joymod.entity.render.RenderAda4;
import com.lorvario.re8joymod.entity.render.RenderAngie;
import com.lorvario.re8joymod.entity.render.RenderArmadura;
import com.lorvario.re8joymod.entity.render.RenderAsh;
import com.lorvario.re8joymod.entity.render.RenderAxeman;
import com.lorvario.re8joymod.entity.render.RenderBei;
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
import com.lorvario.re8joymod.entity.render.RenderFrank1;
import com.lorvario.re8joymod.entity.render.RenderFrank2;
import com.lorvario.re8joymod.entity.render.RenderFrank3;
import com.lorvario.re8joymod.entity.render.RenderFrank4;
import com.lorvario.re8joymod.entity.render.RenderFrank5;
import com.lorvario.re8joymod.entity.render.RenderFrank6;
import com.lorvario.re8joymod.entity.render.RenderGE;
import com.lorvario.re8joymod.entity.render.RenderGarrador;
import com.lorvario.re8joymod.entity.render.RenderGrapple;
import com.lorvario.re8joymod.entity.render.RenderHank;
import com.lorvario.re8joymod.entity.render.RenderHeisen;
import com.lorvario.re8joymod.entity.render.RenderHeisencar;
import com.lorvario.re8joymod.entity.render.RenderJJ;
import com.lorvario.re8joymod.entity.render.RenderKrauser;
import com.lorvario.re8joymod.entity.render.RenderKrauser2;
import com.lorvario.re8joymod.entity.render.RenderLeon;
import com.lorvario.re8joymod.entity.render.RenderLuis;
import com.lorvario.re8joymod.entity.render.RenderLycan;
import com.lorvario.re8joymod.entity.render.RenderLycan1;
import com.lorvario.re8joymod.entity.render.RenderLycana;
import com.lorvario.re8joymod.entity.render.RenderMMycete;
import com.lorvario.re8joymod.entity.render.RenderMannequin;
import com.lorvario.re8joymod.entity.render.RenderMerchant;
import com.lorvario.re8joymod.entity.render.RenderMia;
import com.lorvario.re8joymod.entity.render.RenderMiranda1;
import com.lorvario.re8joymod.entity.render.RenderMiranda2;
import com.lorvario.re8joymod.entity.render.RenderMiranda3;
import com.lorvario.re8joymod.entity.render.RenderMiranda4;
import com.lorvario.re8joymod.entity.render.RenderMoreau;
import com.lorvario.re8joymod.entity.render.RenderMoreau2;
import com.lorvario.re8joymod.entity.render.RenderMoreau3;
import com.lorvario.re8joymod.entity.render.RenderMoreau4;
import com.lorvario.re8joymod.entity.render.RenderMuHeisen;
import com.lorvario.re8joymod.entity.render.RenderMycete;
import com.lorvario.re8joymod.entity.render.RenderNovi;
import com.lorvario.re8joymod.entity.render.RenderNull;
import com.lorvario.re8joymod.entity.render.RenderObBoat;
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
import com.lorvario.re8joymod.entity.render.RenderRosemary;
import com.lorvario.re8joymod.entity.render.RenderSaddler;
import com.lorvario.re8joymod.entity.render.RenderSaddler2;
import com.lorvario.re8joymod.entity.render.RenderSalaz;
import com.lorvario.re8joymod.entity.render.RenderSalazar;
import com.lorvario.re8joymod.entity.render.RenderSamca;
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

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "re8joymod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEventSubscriber extends ModEventSubscriber
{
    /**
     * Overrides the base hook without calling super, so when the instance is this subclass, the
     * only work done here is KeyboardManager.init(). Any setup the base version performs would
     * need an explicit super.init() to run as well.
     */
    @Override
    public void init()
    {
        KeyboardManager.init();
    }

    /**
     * Must stay static: the annotation-driven subscription only picks up static handler methods,
     * so turning this into an instance method would stop it from being called. Forge fires this
     * after its registry events, so entity types registered through them are available to the
     * get() calls below. A type that is not yet registered at this point would fail here rather
     * than later.
     */
    @SubscribeEvent
    public static void onFMLClientSetupEvent(final FMLClientSetupEvent event)
    {
        // Each call stores a factory for one entity type; nothing is constructed yet. For example,
        // RenderRe8Dimi::new is kept as the factory for RE8DIMI. When the game builds its entity
        // renderers, it calls that constructor with its render manager, and entities of type
        // RE8DIMI are then drawn by the resulting object. So each Render class used this way needs
        // a constructor that takes just that manager.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.RE8DIMI.get(),RenderRe8Dimi::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DIMI2.get(),RenderDimi2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ETHAN.get(),RenderEthan::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DUND1.get(),RenderDund::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DUND2.get(),RenderDund2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SAMCA.get(),RenderSamca::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BELA.get(),RenderBela::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.CASSANDRA.get(),RenderCassandra::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DANIELA.get(),RenderDaniela::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BEI.get(),RenderBei::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ANGIE.get(),RenderAngie::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DOLL1.get(),RenderDoll1::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DOLL2.get(),RenderDoll2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DOLL3.get(),RenderDoll3::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BEIBABY.get(),RenderBeibaby::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FRANK1.get(),RenderFrank1::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FRANK2.get(),RenderFrank2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FRANK3.get(),RenderFrank3::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FRANK4.get(),RenderFrank4::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FRANK5.get(),RenderFrank5::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FRANK6.get(),RenderFrank6::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.LYCANA.get(),RenderLycana::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MYCETE.get(),RenderMycete::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MMYCETE.get(),RenderMMycete::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.VARCOLAC.get(),RenderVarcolac::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.LYCAN.get(),RenderLycan::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.LYCAN1.get(),RenderLycan1::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MOREAU.get(),RenderMoreau::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MOREAU2.get(),RenderMoreau2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MOREAU3.get(),RenderMoreau3::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.HEISEN.get(),RenderHeisen::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MUHEISEN.get(),RenderMuHeisen::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MIA.get(),RenderMia::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.URIAS.get(),RenderUrias::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.URIASS.get(),RenderUriass::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.CHRIS.get(),RenderChris::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.AXEMAN.get(),RenderAxeman::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.HEISENCAR.get(),RenderHeisencar::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DUKE.get(),RenderDuke::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.THEHAG.get(),RenderTheHag::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MIRANDA1.get(),RenderMiranda1::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MIRANDA2.get(),RenderMiranda2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MIRANDA3.get(),RenderMiranda3::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MIRANDA4.get(),RenderMiranda4::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ROSEMARY.get(),RenderRosemary::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ADA.get(),RenderAda::new);
        // MOREAU4 sits apart from MOREAU to MOREAU3 above. The list has no required order, because
        // each call only records a pairing for its own entity type and no call reads what another
        // stored.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MOREAU4.get(),RenderMoreau4::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.OBBOAT.get(),RenderObBoat::new);
        // The renderer class name need not match the entity constant: SUMMONFRANK5 is drawn by
        // RenderSummonSturm. This line is the only link between the two, so a search by entity
        // name alone will not find the renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SUMMONFRANK5.get(),RenderSummonSturm::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SUMMONDAUGHTER.get(),RenderSummonDaughter::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ADA4.get(),RenderAda4::new);
        // The LEON entity gets RenderLeon through the factory pattern. This is a separate path
        // from RenderLeonsuit, which is registered further down for the LeonsuitArmorItem class
        // through GeckoLib.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.LEON.get(),RenderLeon::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.CHIEF2.get(),RenderChief2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.CHIEF.get(),RenderChief::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.GARRADOR.get(),RenderGarrador::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.GRAPPLE.get(),RenderGrapple::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MERCHANT.get(),RenderMerchant::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.VILLAGERGANADO.get(),RenderVillagerGanado::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.CVG.get(),RenderCvg::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PLAGAS.get(),RenderPlagas::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.U3.get(),RenderU3::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ELG.get(),RenderElg::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PLAGASVILLAGER.get(),RenderPlagasVillager::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PLAGASZOMBIE.get(),RenderPlagasZombie::new);
        // Here too the spellings differ between the constant and the class (DALLAGO and
        // RenderDellago). Both spellings must be kept in step with their declarations elsewhere,
        // or this line stops compiling.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DALLAGO.get(),RenderDellago::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PLAGASENDERMAN.get(),RenderPlagasEnderman::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PLAGASCREEPER.get(),RenderPlagasCreeper::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.VERDUGO.get(),RenderVerdugo::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MANNEQUIN.get(),RenderMannequin::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ARMADURA.get(),RenderArmadura::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ZEALOT.get(),RenderZealot::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SALAZAR.get(),RenderSalazar::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FALLBLOCK.get(),RenderEntityFallingBlock::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PLAGASARMADURA.get(),RenderPlagasArmadura::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ZEALOTA.get(),RenderZealota::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.KRAUSER2.get(),RenderKrauser2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.KRAUSER.get(),RenderKrauser::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.REGENERATOR.get(),RenderRegenerator::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.REGENERATOR2.get(),RenderRegenerator2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.HANK.get(),RenderHank::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PLAGASC.get(),RenderPlagasc::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.EVILDOG.get(),RenderEvilDog::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PLAGASDOG.get(),RenderPlagasDog::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.JJ.get(),RenderJJ::new);
        // SCSHAKE is paired with RenderNull rather than a class named after it. Any change to how
        // SCSHAKE is drawn is made by swapping the factory on this line.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SCSHAKE.get(),RenderNull::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.CHIEF3.get(),RenderChief3::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FIREENTITY.get(),RenderFireEntity::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SOLDI.get(),RenderSoldi::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FE.get(),RenderFaceEater::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.NOVI.get(),RenderNovi::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SADDLER.get(),RenderSaddler::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.STUFF.get(),RenderStuff::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ASH.get(),RenderAsh::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PLAGASM.get(),RenderPlagasm::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SALAZ.get(),RenderSalaz::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.GOLDENEGG.get(),RenderGE::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.LUIS.get(),RenderLuis::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SADDLER2.get(),RenderSaddler2::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BRUTE.get(),RenderBrute::new);

        // Projectiles are drawn as flat item sprites
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DETONATOR_ENTITY.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        // Like the line above, this uses a lambda instead of a constructor reference. The factory
        // receives only the render manager, but SpriteRenderer also needs the item renderer, so
        // the lambda supplies it. The lambda body runs only when renderers are built, so Minecraft
        // is queried at that time, not during setup. SpriteRenderer's type bound requires the
        // entity class behind each of these types to implement IRendersAsItem. The picture drawn
        // is the item stack that the entity reports.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.HIGHEX.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.GM79B.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.M1851B.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.M1897B.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MOSPITTER.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BOWSHOOT.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.PIPEB.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MOPROJECTILE.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SNIPERAMMO.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
        // A new projectile type that should show as an item sprite needs this same lambda form.
        // Its entity class must also satisfy SpriteRenderer's IRendersAsItem bound, or the
        // registration will not compile.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.RIFLEAMMO.get(), (renderManager)->new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));

        // Unlike the entity handlers, these armor renderers are constructed right here, one object
        // per call. Each is keyed by the item class, so GeckoLib looks up this single
        // RenderLeonsuit (and, on the next line, RenderFranksuit) for items of that class. A new
        // GeckoLib armor item needs its own line of this kind.
        GeoArmorRenderer.registerArmorRenderer(LeonsuitArmorItem.class, new RenderLeonsuit());
        GeoArmorRenderer.registerArmorRenderer(FranksuitArmorItem.class, new RenderFranksuit());

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void openBestiaryGui(ItemStack book)
    {
        // A new BookBase is created on every call, so no state from an earlier opening is carried
        // over by this method. The stack object itself is what BookBase receives.
        Minecraft.func_71410_x().func_147108_a(new BookBase(book));
    }
}
