/*
 * Hooks client-side rendering into the mod's loading events. Entity types from EntityInit are
 * paired with renderer constructors, and model classes publish their layer definitions under their
 * LAYER_LOCATION. GeckoLib armor renderers are bound to armor item classes. The event methods
 * never call each other: Forge invokes each one when its event fires, and the only state they
 * share is the registries the events write into. Renderers that bake a layer location registered
 * in onRegisterLayers depend on that registration being in place when they are built. The
 * remaining methods open the story book screen for an item stack and forward overlay events to
 * WaterGUIOverlay.renderBg.
 */
package com.lorvario.re8joymod;

import com.lorvario.re8joymod.entity.model.ModelAngie;
import com.lorvario.re8joymod.entity.model.ModelDoll1;
import com.lorvario.re8joymod.entity.model.ModelDoll2;
import com.lorvario.re8joymod.entity.model.ModelEthan;
import com.lorvario.re8joymod.entity.model.ModelFrank4;
import com.lorvario.re8joymod.entity.model.ModelHeisencar;
import com.lorvario.re8joymod.entity.model.ModelMMycete;
import com.lorvario.re8joymod.entity.model.ModelMiranda4;
import com.lorvario.re8joymod.entity.model.ModelMoreau4;
import com.lorvario.re8joymod.entity.model.ModelMycete;
import com.lorvario.re8joymod.entity.model.ModelObBoat;
import com.lorvario.re8joymod.entity.model.ModelTheHag;
import com.lorvario.re8joymod.entity.render.RenderAda;
import com.lorvario.re8joymod.entity.render.RenderAngie;
import com.lorvario.re8joymod.entity.render.RenderAxeman;
import com.lorvario.re8joymod.entity.render.RenderBOWShoot;
import com.lorvario.re8joymod.entity.render.RenderBei;
import com.lorvario.re8joymod.entity.render.RenderBeibaby;
import com.lorvario.re8joymod.entity.render.RenderBela;
import com.lorvario.re8joymod.entity.render.RenderCassandra;
import com.lorvario.re8joymod.entity.render.RenderChris;
import com.lorvario.re8joymod.entity.render.RenderDaniela;
import com.lorvario.re8joymod.entity.render.RenderDimi2;
import com.lorvario.re8joymod.entity.render.RenderDoll1;
import com.lorvario.re8joymod.entity.render.RenderDoll2;
import com.lorvario.re8joymod.entity.render.RenderDoll3;
import com.lorvario.re8joymod.entity.render.RenderDuke;
import com.lorvario.re8joymod.entity.render.RenderDund;
import com.lorvario.re8joymod.entity.render.RenderDund2;
import com.lorvario.re8joymod.entity.render.RenderEthan;
import com.lorvario.re8joymod.entity.render.RenderFrank1;
import com.lorvario.re8joymod.entity.render.RenderFrank2;
import com.lorvario.re8joymod.entity.render.RenderFrank3;
import com.lorvario.re8joymod.entity.render.RenderFrank4;
import com.lorvario.re8joymod.entity.render.RenderFrank5;
import com.lorvario.re8joymod.entity.render.RenderFrank6;
import com.lorvario.re8joymod.entity.render.RenderGM79B;
import com.lorvario.re8joymod.entity.render.RenderHeisen;
import com.lorvario.re8joymod.entity.render.RenderHeisencar;
import com.lorvario.re8joymod.entity.render.RenderLycan;
import com.lorvario.re8joymod.entity.render.RenderLycan1;
import com.lorvario.re8joymod.entity.render.RenderLycana;
import com.lorvario.re8joymod.entity.render.RenderM1851B;
import com.lorvario.re8joymod.entity.render.RenderM1897B;
import com.lorvario.re8joymod.entity.render.RenderMMycete;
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
import com.lorvario.re8joymod.entity.render.RenderObBoat;
import com.lorvario.re8joymod.entity.render.RenderPipeb;
import com.lorvario.re8joymod.entity.render.RenderRe8Dimi;
import com.lorvario.re8joymod.entity.render.RenderRifleAmmo;
import com.lorvario.re8joymod.entity.render.RenderRosemary;
import com.lorvario.re8joymod.entity.render.RenderSamca;
import com.lorvario.re8joymod.entity.render.RenderSniperAmmo;
import com.lorvario.re8joymod.entity.render.RenderSummonDaughter;
import com.lorvario.re8joymod.entity.render.RenderSummonSturm;
import com.lorvario.re8joymod.entity.render.RenderTheHag;
import com.lorvario.re8joymod.entity.render.RenderUrias;
import com.lorvario.re8joymod.entity.render.RenderUriass;
import com.lorvario.re8joymod.entity.render.RenderVarcolac;
import com.lorvario.re8joymod.init.EntityInit;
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
import com.lorvario.re8joymod.screen.WaterGUIOverlay;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "re8joymod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
	public class ClientModEventSubscriber {
		/**
		 * Each line binds one entity type to a factory. Forge calls that factory later, with a
		 * renderer context, when renderers are created, so no renderer is built inside this
		 * method. A new entity type has to be added here to get a renderer from this class.
		 */
		@SubscribeEvent
		public static void onRegisterRenderer(EntityRenderersEvent.RegisterRenderers event) {
			// The raw EntityType cast removes the type argument, so the compiler accepts the
			// constructor reference without checking that the renderer's entity type matches the
			// registered one; a mismatched pair would only fail at runtime. Each .get() resolves
			// an EntityInit registry entry, which must already be registered when this event
			// fires.
			event.registerEntityRenderer((EntityType) EntityInit.RE8DIMI.get(), RenderRe8Dimi::new);
			event.registerEntityRenderer((EntityType) EntityInit.DIMI2.get(), RenderDimi2::new);
			event.registerEntityRenderer((EntityType) EntityInit.ETHAN.get(), RenderEthan::new);
			event.registerEntityRenderer((EntityType) EntityInit.MOSPITTER.get(), RenderMoSpitter::new);
			event.registerEntityRenderer((EntityType) EntityInit.DUND1.get(), RenderDund::new);
			event.registerEntityRenderer((EntityType) EntityInit.DUND2.get(), RenderDund2::new);
			event.registerEntityRenderer((EntityType) EntityInit.SAMCA.get(), RenderSamca::new);
			event.registerEntityRenderer((EntityType) EntityInit.BELA.get(), RenderBela::new);
			event.registerEntityRenderer((EntityType) EntityInit.CASSANDRA.get(), RenderCassandra::new);
			event.registerEntityRenderer((EntityType) EntityInit.DANIELA.get(), RenderDaniela::new);
			event.registerEntityRenderer((EntityType) EntityInit.BEI.get(), RenderBei::new);
			event.registerEntityRenderer((EntityType) EntityInit.ANGIE.get(), RenderAngie::new);
			event.registerEntityRenderer((EntityType) EntityInit.DOLL1.get(), RenderDoll1::new);
			event.registerEntityRenderer((EntityType) EntityInit.DOLL2.get(), RenderDoll2::new);
			event.registerEntityRenderer((EntityType) EntityInit.DOLL3.get(), RenderDoll3::new);
			event.registerEntityRenderer((EntityType) EntityInit.BEIBABY.get(), RenderBeibaby::new);
			event.registerEntityRenderer((EntityType) EntityInit.FRANK1.get(), RenderFrank1::new);
			event.registerEntityRenderer((EntityType) EntityInit.FRANK2.get(), RenderFrank2::new);
			event.registerEntityRenderer((EntityType) EntityInit.FRANK3.get(), RenderFrank3::new);
			event.registerEntityRenderer((EntityType) EntityInit.FRANK4.get(), RenderFrank4::new);
			event.registerEntityRenderer((EntityType) EntityInit.FRANK5.get(), RenderFrank5::new);
			event.registerEntityRenderer((EntityType) EntityInit.FRANK6.get(), RenderFrank6::new);
			event.registerEntityRenderer((EntityType) EntityInit.M1851B.get(), RenderM1851B::new);
			event.registerEntityRenderer((EntityType) EntityInit.M1897B.get(), RenderM1897B::new);
			event.registerEntityRenderer((EntityType) EntityInit.BOWSHOOT.get(), RenderBOWShoot::new);
			event.registerEntityRenderer((EntityType) EntityInit.GM79B.get(), RenderGM79B::new);

			// The blank lines between groups have no effect. Each call is keyed by its entity
			// type, so the order of the lines does not change which renderer an entity gets.
			event.registerEntityRenderer((EntityType) EntityInit.LYCANA.get(), RenderLycana::new);
			event.registerEntityRenderer((EntityType) EntityInit.MYCETE.get(), RenderMycete::new);
			event.registerEntityRenderer((EntityType) EntityInit.MMYCETE.get(), RenderMMycete::new);
			event.registerEntityRenderer((EntityType) EntityInit.VARCOLAC.get(), RenderVarcolac::new);

			event.registerEntityRenderer((EntityType) EntityInit.LYCAN.get(), RenderLycan::new);
			event.registerEntityRenderer((EntityType) EntityInit.LYCAN1.get(), RenderLycan1::new);
			event.registerEntityRenderer((EntityType) EntityInit.PIPEB.get(), RenderPipeb::new);

			event.registerEntityRenderer((EntityType) EntityInit.MOREAU.get(), RenderMoreau::new);
			event.registerEntityRenderer((EntityType) EntityInit.MOREAU2.get(), RenderMoreau2::new);
			event.registerEntityRenderer((EntityType) EntityInit.MOREAU3.get(), RenderMoreau3::new);

			event.registerEntityRenderer((EntityType) EntityInit.HEISEN.get(), RenderHeisen::new);
			event.registerEntityRenderer((EntityType) EntityInit.MUHEISEN.get(), RenderMuHeisen::new);
			event.registerEntityRenderer((EntityType) EntityInit.MIA.get(), RenderMia::new);
			event.registerEntityRenderer((EntityType) EntityInit.URIAS.get(), RenderUrias::new);
			event.registerEntityRenderer((EntityType) EntityInit.URIASS.get(), RenderUriass::new);
			event.registerEntityRenderer((EntityType) EntityInit.CHRIS.get(), RenderChris::new);
			event.registerEntityRenderer((EntityType) EntityInit.AXEMAN.get(), RenderAxeman::new);

			event.registerEntityRenderer((EntityType) EntityInit.HEISENCAR.get(), RenderHeisencar::new);
			event.registerEntityRenderer((EntityType) EntityInit.DUKE.get(), RenderDuke::new);
			event.registerEntityRenderer((EntityType) EntityInit.THEHAG.get(), RenderTheHag::new);
			event.registerEntityRenderer((EntityType) EntityInit.MIRANDA1.get(), RenderMiranda1::new);
			event.registerEntityRenderer((EntityType) EntityInit.MIRANDA2.get(), RenderMiranda2::new);
			event.registerEntityRenderer((EntityType) EntityInit.MIRANDA3.get(), RenderMiranda3::new);
			event.registerEntityRenderer((EntityType) EntityInit.MIRANDA4.get(), RenderMiranda4::new);
			event.registerEntityRenderer((EntityType) EntityInit.ROSEMARY.get(), RenderRosemary::new);
			event.registerEntityRenderer((EntityType) EntityInit.ADA.get(), RenderAda::new);
			event.registerEntityRenderer((EntityType) EntityInit.MOREAU4.get(), RenderMoreau4::new);
			event.registerEntityRenderer((EntityType) EntityInit.OBBOAT.get(), RenderObBoat::new);
			event.registerEntityRenderer((EntityType) EntityInit.MOPROJECTILE.get(), RenderMoreauProjectile::new);
			// This pairing is made by the code, not by matching names: the SUMMONFRANK5 type is
			// drawn with RenderSummonSturm, so renaming either side means checking this line.
			event.registerEntityRenderer((EntityType) EntityInit.SUMMONFRANK5.get(), RenderSummonSturm::new);
			event.registerEntityRenderer((EntityType) EntityInit.SUMMONDAUGHTER.get(), RenderSummonDaughter::new);
			// Projectile entities, such as these two ammo types, go through the same registration
			// as the mobs above.
			event.registerEntityRenderer((EntityType) EntityInit.SNIPERAMMO.get(), RenderSniperAmmo::new);
			event.registerEntityRenderer((EntityType) EntityInit.RIFLEAMMO.get(), RenderRifleAmmo::new);
		}
		
		/**
		 * Runs on the AddLayers event, which Forge fires once entity renderers have been built.
		 * Each call binds a GeckoLib armor renderer to an armor item class, so GeckoLib can find
		 * the renderer from the class of the worn item. A new renderer instance is created each
		 * time the event fires.
		 */
		@OnlyIn(Dist.CLIENT)
	    @SubscribeEvent
	    public static void registerRenderers(EntityRenderersEvent.AddLayers event) {
	       // One renderer instance serves every worn item of its class. The hat and suit of the
	       // same set use separate renderer classes, so each armor item class needs its own line.
	       GeoArmorRenderer.registerArmorRenderer(DimihatArmorItem.class, new RenderDimihat());
	       GeoArmorRenderer.registerArmorRenderer(DimisuitArmorItem.class, new RenderDimisuit());
	       GeoArmorRenderer.registerArmorRenderer(HeisensuitArmorItem.class, new RenderHeisensuit());  
	       GeoArmorRenderer.registerArmorRenderer(FranksuitArmorItem.class, new RenderFranksuit());  
	       GeoArmorRenderer.registerArmorRenderer(MirandasuitArmorItem.class, new RenderMirandasuit());
	       GeoArmorRenderer.registerArmorRenderer(MirandamaskArmorItem.class, new RenderMirandamask());
	       GeoArmorRenderer.registerArmorRenderer(AdamaskArmorItem.class, new RenderAdamask());
	    }
		
		/**
		 * Wraps the given stack in a new BookBase screen and passes that screen to m_91152_ on the
		 * instance returned by Minecraft.m_91087_(). The stack is passed as it is, with no copy
		 * made in this method.
		 */
		@OnlyIn(Dist.CLIENT)
		public void openRe8StoryBookGui(ItemStack book) {
			Minecraft.m_91087_().m_91152_(new BookBase(book));
		}
		
		/**
		 * The static createBodyLayer of each model is stored as a supplier under that model's
		 * LAYER_LOCATION and is called later, when layers are baked. A renderer that bakes one of
		 * these locations fails if its line is removed here, because no definition would exist
		 * under that location.
		 */
		@SubscribeEvent
		public static void onRegisterLayers(final EntityRenderersEvent.RegisterLayerDefinitions event) {
			// The method reference is stored, not called, so createBodyLayer does not run during
			// this event.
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
			event.registerLayerDefinition(ModelObBoat.LAYER_LOCATION, ModelObBoat::createBodyLayer);
		}

		/**
		 * Forwards the pre-render overlay event to WaterGUIOverlay.renderBg, passing the event's
		 * pose stack and partial tick plus two values read from the object returned by m_91268_().
		 * renderBg is not told which overlay element is about to be drawn.
		 */
		@SubscribeEvent
		public void onGameOverlayRender(RenderGameOverlayEvent.Pre event) {
			// The two values are read on every event rather than cached, so renderBg gets whatever
			// m_85445_ and m_85446_ return at that moment.
			WaterGUIOverlay.renderBg(event.getMatrixStack(), event.getPartialTicks(), Minecraft.m_91087_().m_91268_().m_85445_(), Minecraft.m_91087_().m_91268_().m_85446_());
		}

		/**
		 * Makes the same call for the per-layer pre event. The two methods can share a name
		 * because both Java overloading and the event bus's dispatch go by the parameter type.
		 * renderBg runs once for each event delivered, so a single frame can call it several
		 * times.
		 */
		@SubscribeEvent
		public void onGameOverlayRender(RenderGameOverlayEvent.PreLayer event) {
			WaterGUIOverlay.renderBg(event.getMatrixStack(), event.getPartialTicks(), Minecraft.m_91087_().m_91268_().m_85445_(), Minecraft.m_91087_().m_91268_().m_85446_());
		}
}
