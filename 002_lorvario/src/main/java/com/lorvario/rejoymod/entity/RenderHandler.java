/*
 * Registers how the mod's entities, and one block with its item, are drawn on the client.
 * registerEntityRenders pairs each entity class with a factory that Forge later calls with its
 * RenderManager to build that entity's renderer. registerCustomMeshesAndStates points the item
 * form and every state of VIRGINIS_BLOCK at one shared model location. The two static methods
 * share no state and neither calls the other, so the code here puts no order between them. Both
 * only hand objects to Forge registries and use client-side classes, so they belong in client
 * setup, before Forge builds renderers and loads models.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.blocks.ModBlocks;
import com.lorvario.rejoymod.entity.render.Entity1851bFactory;
import com.lorvario.rejoymod.entity.render.Entity1897bFactory;
import com.lorvario.rejoymod.entity.render.EntityGM79bFactory;
import com.lorvario.rejoymod.entity.render.EntityPipebFactory;
import com.lorvario.rejoymod.entity.render.RenderAda;
import com.lorvario.rejoymod.entity.render.RenderAgul;
import com.lorvario.rejoymod.entity.render.RenderAngie;
import com.lorvario.rejoymod.entity.render.RenderAoBa;
import com.lorvario.rejoymod.entity.render.RenderBP;
import com.lorvario.rejoymod.entity.render.RenderBaBi;
import com.lorvario.rejoymod.entity.render.RenderBeiBaby;
import com.lorvario.rejoymod.entity.render.RenderBela;
import com.lorvario.rejoymod.entity.render.RenderBeneviento;
import com.lorvario.rejoymod.entity.render.RenderCassandra;
import com.lorvario.rejoymod.entity.render.RenderChris;
import com.lorvario.rejoymod.entity.render.RenderDSM;
import com.lorvario.rejoymod.entity.render.RenderDaniela;
import com.lorvario.rejoymod.entity.render.RenderDaoFeng;
import com.lorvario.rejoymod.entity.render.RenderDimi2;
import com.lorvario.rejoymod.entity.render.RenderDoll1;
import com.lorvario.rejoymod.entity.render.RenderDoll2;
import com.lorvario.rejoymod.entity.render.RenderDoll3;
import com.lorvario.rejoymod.entity.render.RenderDuke;
import com.lorvario.rejoymod.entity.render.RenderDunD;
import com.lorvario.rejoymod.entity.render.RenderDunD1;
import com.lorvario.rejoymod.entity.render.RenderDyna;
import com.lorvario.rejoymod.entity.render.RenderEMoLieShou;
import com.lorvario.rejoymod.entity.render.RenderEMoZhiZi;
import com.lorvario.rejoymod.entity.render.RenderEntityBOWShootFactory;
import com.lorvario.rejoymod.entity.render.RenderEthan;
import com.lorvario.rejoymod.entity.render.RenderFlyTiger;
import com.lorvario.rejoymod.entity.render.RenderFrank1;
import com.lorvario.rejoymod.entity.render.RenderFrank2;
import com.lorvario.rejoymod.entity.render.RenderFrank3;
import com.lorvario.rejoymod.entity.render.RenderFrank4;
import com.lorvario.rejoymod.entity.render.RenderFrank5;
import com.lorvario.rejoymod.entity.render.RenderFrank6;
import com.lorvario.rejoymod.entity.render.RenderGaia;
import com.lorvario.rejoymod.entity.render.RenderGrandpaa;
import com.lorvario.rejoymod.entity.render.RenderHeisenCar;
import com.lorvario.rejoymod.entity.render.RenderHeisenberg;
import com.lorvario.rejoymod.entity.render.RenderHika;
import com.lorvario.rejoymod.entity.render.RenderJiuShi;
import com.lorvario.rejoymod.entity.render.RenderLaoBa;
import com.lorvario.rejoymod.entity.render.RenderLingHu;
import com.lorvario.rejoymod.entity.render.RenderLycan;
import com.lorvario.rejoymod.entity.render.RenderLycan1;
import com.lorvario.rejoymod.entity.render.RenderLycana;
import com.lorvario.rejoymod.entity.render.RenderMMycete;
import com.lorvario.rejoymod.entity.render.RenderManTuo;
import com.lorvario.rejoymod.entity.render.RenderMia;
import com.lorvario.rejoymod.entity.render.RenderMiranda;
import com.lorvario.rejoymod.entity.render.RenderMiranda2;
import com.lorvario.rejoymod.entity.render.RenderMiranda3;
import com.lorvario.rejoymod.entity.render.RenderMiranda4;
import com.lorvario.rejoymod.entity.render.RenderMoSpitterFactory;
import com.lorvario.rejoymod.entity.render.RenderMoreau;
import com.lorvario.rejoymod.entity.render.RenderMoreau2;
import com.lorvario.rejoymod.entity.render.RenderMoreau3;
import com.lorvario.rejoymod.entity.render.RenderMoreau4;
import com.lorvario.rejoymod.entity.render.RenderMuHesen;
import com.lorvario.rejoymod.entity.render.RenderMycete;
import com.lorvario.rejoymod.entity.render.RenderRA3;
import com.lorvario.rejoymod.entity.render.RenderRE8Dimi;
import com.lorvario.rejoymod.entity.render.RenderRoseMary;
import com.lorvario.rejoymod.entity.render.RenderSWAT;
import com.lorvario.rejoymod.entity.render.RenderSamca;
import com.lorvario.rejoymod.entity.render.RenderTangDou;
import com.lorvario.rejoymod.entity.render.RenderTheHag;
import com.lorvario.rejoymod.entity.render.RenderTiga;
import com.lorvario.rejoymod.entity.render.RenderUrias;
import com.lorvario.rejoymod.entity.render.RenderUriasStrajer;
import com.lorvario.rejoymod.entity.render.RenderVarcolac;
import com.lorvario.rejoymod.entity.render.RenderWp;
import com.lorvario.rejoymod.entity.render.RenderYeMei;
import com.lorvario.rejoymod.entity.render.RenderZZTuFu;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Has only static methods and no fields, so it keeps nothing between calls; whatever it registers
 * lives in Forge's registries, not here.
 */
public class RenderHandler {
	/**
	 * Records pairs of entity class and renderer factory without building any renderer itself:
	 * Forge calls each factory later, handing it the RenderManager it has made. No entity class
	 * appears twice in this method, so each call sets one distinct key, and the order of the calls
	 * carries no meaning.
	 */
	public static void registerEntityRenders() {
		
		// The factory's return type Render<? super EntityAoBa> accepts a renderer written for this
		// entity type or any of its supertypes. This lets the compiler check that the renderer
		// returned fits the entity registered on the same call.
		RenderingRegistry.registerEntityRenderingHandler(EntityAoBa.class, new IRenderFactory<EntityAoBa>() {
            // @Override makes the compiler confirm this really implements IRenderFactory's method;
            // a misspelt name would otherwise compile as an unused extra method.
            @Override
            public Render <? super EntityAoBa> createRenderFor( RenderManager manager) {
                // The manager Forge passes in is the only input the factory gets, and it goes
                // straight into the renderer's constructor. Nothing here keeps the result, so each
                // call builds a new renderer.
                return new RenderAoBa(manager);
            }
        });
		
		// Each block from here on has the same shape: a class literal, an inline IRenderFactory
		// typed on that class, and a createRenderFor returning a new renderer. To add an entity,
		// copy one block and change the class literal, the type argument and the renderer
		// together.
		RenderingRegistry.registerEntityRenderingHandler(EntityRA3.class, new IRenderFactory<EntityRA3>() {
            @Override
            public Render <? super EntityRA3> createRenderFor( RenderManager manager) {
                return new RenderRA3(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityZZTuFu.class, new IRenderFactory<EntityZZTuFu>() {
            @Override
            public Render <? super EntityZZTuFu> createRenderFor( RenderManager manager) {
                return new RenderZZTuFu(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityEMoLieShou.class, new IRenderFactory<EntityEMoLieShou>() {
            @Override
            public Render <? super EntityEMoLieShou> createRenderFor( RenderManager manager) {
                return new RenderEMoLieShou(manager);
            }
        });
		
		// This class and the Dimi2 registration that follows are separate entity classes, each
		// registered on its own call and paired with its own renderer class.
		RenderingRegistry.registerEntityRenderingHandler(EntityRE8Dimi.class, new IRenderFactory<EntityRE8Dimi>() {
            @Override
            public Render <? super EntityRE8Dimi> createRenderFor( RenderManager manager) {
                return new RenderRE8Dimi(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityDimi2.class, new IRenderFactory<EntityDimi2>() {
            @Override
            public Render <? super EntityDimi2> createRenderFor( RenderManager manager) {
                return new RenderDimi2(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityEMoZhiZi.class, new IRenderFactory<EntityEMoZhiZi>() {
            @Override
            public Render <? super EntityEMoZhiZi> createRenderFor( RenderManager manager) {
                return new RenderEMoZhiZi(manager);
            }
        });
		
		// Like every inline factory here, this one has no fields and captures nothing from the
		// enclosing method. Its only job is to turn the manager into a renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityBaBi.class, new IRenderFactory<EntityBaBi>() {
            @Override
            public Render <? super EntityBaBi> createRenderFor( RenderManager manager) {
                return new RenderBaBi(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityBela.class, new IRenderFactory<EntityBela>() {
            @Override
            public Render <? super EntityBela> createRenderFor( RenderManager manager) {
                return new RenderBela(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityCassandra.class, new IRenderFactory<EntityCassandra>() {
            @Override
            public Render <? super EntityCassandra> createRenderFor( RenderManager manager) {
                return new RenderCassandra(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityDaniela.class, new IRenderFactory<EntityDaniela>() {
            @Override
            public Render <? super EntityDaniela> createRenderFor( RenderManager manager) {
                return new RenderDaniela(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityEthan.class, new IRenderFactory<EntityEthan>() {
            @Override
            public Render <? super EntityEthan> createRenderFor( RenderManager manager) {
                return new RenderEthan(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityLaoBa.class, new IRenderFactory<EntityLaoBa>() {
            @Override
            public Render <? super EntityLaoBa> createRenderFor( RenderManager manager) {
                return new RenderLaoBa(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityAngie.class, new IRenderFactory<EntityAngie>() {
            @Override
            public Render <? super EntityAngie> createRenderFor( RenderManager manager) {
                return new RenderAngie(manager);
            }
        });
		
		// Forge keeps this factory object for as long as the registration stands. Renderer
		// construction only happens when Forge invokes it, not when this line runs.
		RenderingRegistry.registerEntityRenderingHandler(EntityHeisenberg.class, new IRenderFactory<EntityHeisenberg>() {
            @Override
            public Render <? super EntityHeisenberg> createRenderFor( RenderManager manager) {
                return new RenderHeisenberg(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntitySWAT.class, new IRenderFactory<EntitySWAT>() {
            @Override
            public Render <? super EntitySWAT> createRenderFor( RenderManager manager) {
                return new RenderSWAT(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityBeneviento.class, new IRenderFactory<EntityBeneviento>() {
            @Override
            public Render <? super EntityBeneviento> createRenderFor( RenderManager manager) {
                return new RenderBeneviento(manager);
            }
        });
		
		// The four Moreau registrations pair each numbered entity class with the renderer of the
		// same number. Only these calls link the numbers; the generic bound checks that each
		// renderer fits its entity type, not that the numbers line up.
		RenderingRegistry.registerEntityRenderingHandler(EntityMoreau.class, new IRenderFactory<EntityMoreau>() {
            @Override
            public Render <? super EntityMoreau> createRenderFor( RenderManager manager) {
                return new RenderMoreau(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMoreau2.class, new IRenderFactory<EntityMoreau2>() {
            @Override
            public Render <? super EntityMoreau2> createRenderFor( RenderManager manager) {
                return new RenderMoreau2(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMoreau3.class, new IRenderFactory<EntityMoreau3>() {
            @Override
            public Render <? super EntityMoreau3> createRenderFor( RenderManager manager) {
                return new RenderMoreau3(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMoreau4.class, new IRenderFactory<EntityMoreau4>() {
            @Override
            public Render <? super EntityMoreau4> createRenderFor( RenderManager manager) {
                return new RenderMoreau4(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityBeiBaby.class, new IRenderFactory<EntityBeiBaby>() {
            @Override
            public Render <? super EntityBeiBaby> createRenderFor( RenderManager manager) {
                return new RenderBeiBaby(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityChris.class, new IRenderFactory<EntityChris>() {
            @Override
            public Render <? super EntityChris> createRenderFor( RenderManager manager) {
                return new RenderChris(manager);
            }
        });
		
		// Lycan, the Lycana class registered next, and Lycan1 further down are three distinct
		// classes. Each is registered by its own call, so changing one renderer leaves the other
		// two as they are.
		RenderingRegistry.registerEntityRenderingHandler(EntityLycan.class, new IRenderFactory<EntityLycan>() {
            @Override
            public Render <? super EntityLycan> createRenderFor( RenderManager manager) {
                return new RenderLycan(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityLycana.class, new IRenderFactory<EntityLycana>() {
            @Override
            public Render <? super EntityLycana> createRenderFor( RenderManager manager) {
                return new RenderLycana(manager);
            }
        });
		
		// Urias and the UriasStrajer class further down are registered separately, each with its
		// own renderer class.
		RenderingRegistry.registerEntityRenderingHandler(EntityUrias.class, new IRenderFactory<EntityUrias>() {
            @Override
            public Render <? super EntityUrias> createRenderFor( RenderManager manager) {
                return new RenderUrias(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityDuke.class, new IRenderFactory<EntityDuke>() {
            @Override
            public Render <? super EntityDuke> createRenderFor( RenderManager manager) {
                return new RenderDuke(manager);
            }
        });
		
		// DunD here and DunD1 further down are distinct class literals, each paired with the
		// renderer of the matching name.
		RenderingRegistry.registerEntityRenderingHandler(EntityDunD.class, new IRenderFactory<EntityDunD>() {
            @Override
            public Render <? super EntityDunD> createRenderFor( RenderManager manager) {
                return new RenderDunD(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntitySamca.class, new IRenderFactory<EntitySamca>() {
            @Override
            public Render <? super EntitySamca> createRenderFor( RenderManager manager) {
                return new RenderSamca(manager);
            }
        });
		
		// Six numbered Frank classes follow, one call each. An entity class left out of this list
		// gets no renderer from this method, whatever its name's similarity to the ones listed.
		RenderingRegistry.registerEntityRenderingHandler(EntityFrank1.class, new IRenderFactory<EntityFrank1>() {
            @Override
            public Render <? super EntityFrank1> createRenderFor( RenderManager manager) {
                return new RenderFrank1(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityFrank2.class, new IRenderFactory<EntityFrank2>() {
            @Override
            public Render <? super EntityFrank2> createRenderFor( RenderManager manager) {
                return new RenderFrank2(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityFrank3.class, new IRenderFactory<EntityFrank3>() {
            @Override
            public Render <? super EntityFrank3> createRenderFor( RenderManager manager) {
                return new RenderFrank3(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityFrank4.class, new IRenderFactory<EntityFrank4>() {
            @Override
            public Render <? super EntityFrank4> createRenderFor( RenderManager manager) {
                return new RenderFrank4(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityFrank5.class, new IRenderFactory<EntityFrank5>() {
            @Override
            public Render <? super EntityFrank5> createRenderFor( RenderManager manager) {
                return new RenderFrank5(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityFrank6.class, new IRenderFactory<EntityFrank6>() {
            @Override
            public Render <? super EntityFrank6> createRenderFor( RenderManager manager) {
                return new RenderFrank6(manager);
            }
        });
		
		// A renderer class must offer a constructor taking a RenderManager for this factory to
		// compile; the same holds for every renderer built inline in this method.
		RenderingRegistry.registerEntityRenderingHandler(EntityFlyTiger.class, new IRenderFactory<EntityFlyTiger>() {
            @Override
            public Render <? super EntityFlyTiger> createRenderFor( RenderManager manager) {
                return new RenderFlyTiger(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityGaia.class, new IRenderFactory<EntityGaia>() {
            @Override
            public Render <? super EntityGaia> createRenderFor( RenderManager manager) {
                return new RenderGaia(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityAgul.class, new IRenderFactory<EntityAgul>() {
            @Override
            public Render <? super EntityAgul> createRenderFor( RenderManager manager) {
                return new RenderAgul(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityTangDou.class, new IRenderFactory<EntityTangDou>() {
            @Override
            public Render <? super EntityTangDou> createRenderFor( RenderManager manager) {
                return new RenderTangDou(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityTiga.class, new IRenderFactory<EntityTiga>() {
            @Override
            public Render <? super EntityTiga> createRenderFor( RenderManager manager) {
                return new RenderTiga(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityDyna.class, new IRenderFactory<EntityDyna>() {
            @Override
            public Render <? super EntityDyna> createRenderFor( RenderManager manager) {
                return new RenderDyna(manager);
            }
        });
		
		// The type argument on IRenderFactory and the class literal passed as the first argument
		// name the same class. Keeping them equal keeps the compiler's check on the renderer's
		// type meaningful.
		RenderingRegistry.registerEntityRenderingHandler(EntityLingHu.class, new IRenderFactory<EntityLingHu>() {
            @Override
            public Render <? super EntityLingHu> createRenderFor( RenderManager manager) {
                return new RenderLingHu(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityYeMei.class, new IRenderFactory<EntityYeMei>() {
            @Override
            public Render <? super EntityYeMei> createRenderFor( RenderManager manager) {
                return new RenderYeMei(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityHika.class, new IRenderFactory<EntityHika>() {
            @Override
            public Render <? super EntityHika> createRenderFor( RenderManager manager) {
                return new RenderHika(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityManTuo.class, new IRenderFactory<EntityManTuo>() {
            @Override
            public Render <? super EntityManTuo> createRenderFor( RenderManager manager) {
                return new RenderManTuo(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityDaoFeng.class, new IRenderFactory<EntityDaoFeng>() {
            @Override
            public Render <? super EntityDaoFeng> createRenderFor( RenderManager manager) {
                return new RenderDaoFeng(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityJiuShi.class, new IRenderFactory<EntityJiuShi>() {
            @Override
            public Render <? super EntityJiuShi> createRenderFor( RenderManager manager) {
                return new RenderJiuShi(manager);
            }
        });
		
		// Adding or removing a registration here touches no other line of this class; the blocks
		// are independent of each other.
		RenderingRegistry.registerEntityRenderingHandler(EntityDSM.class, new IRenderFactory<EntityDSM>() {
            @Override
            public Render <? super EntityDSM> createRenderFor( RenderManager manager) {
                return new RenderDSM(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityBP.class, new IRenderFactory<EntityBP>() {
            @Override
            public Render <? super EntityBP> createRenderFor( RenderManager manager) {
                return new RenderBP(manager);
            }
        });
		
		// This is separate from the Urias registration above; the two entity classes get different
		// renderer classes.
		RenderingRegistry.registerEntityRenderingHandler(EntityUriasStrajer.class, new IRenderFactory<EntityUriasStrajer>() {
            @Override
            public Render <? super EntityUriasStrajer> createRenderFor( RenderManager manager) {
                return new RenderUriasStrajer(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityWp.class, new IRenderFactory<EntityWp>() {
            @Override
            public Render <? super EntityWp> createRenderFor( RenderManager manager) {
                return new RenderWp(manager);
            }
        });
		
		// This is the third Lycan class; it is registered on its own like the other two.
		RenderingRegistry.registerEntityRenderingHandler(EntityLycan1.class, new IRenderFactory<EntityLycan1>() {
            @Override
            public Render <? super EntityLycan1> createRenderFor( RenderManager manager) {
                return new RenderLycan1(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityDunD1.class, new IRenderFactory<EntityDunD1>() {
            @Override
            public Render <? super EntityDunD1> createRenderFor( RenderManager manager) {
                return new RenderDunD1(manager);
            }
        });
		
		// The three Doll classes follow, registered one by one with the renderer of the matching
		// number.
		RenderingRegistry.registerEntityRenderingHandler(EntityDoll1.class, new IRenderFactory<EntityDoll1>() {
            @Override
            public Render <? super EntityDoll1> createRenderFor( RenderManager manager) {
                return new RenderDoll1(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityDoll2.class, new IRenderFactory<EntityDoll2>() {
            @Override
            public Render <? super EntityDoll2> createRenderFor( RenderManager manager) {
                return new RenderDoll2(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityDoll3.class, new IRenderFactory<EntityDoll3>() {
            @Override
            public Render <? super EntityDoll3> createRenderFor( RenderManager manager) {
                return new RenderDoll3(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMia.class, new IRenderFactory<EntityMia>() {
            @Override
            public Render <? super EntityMia> createRenderFor( RenderManager manager) {
                return new RenderMia(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityRoseMary.class, new IRenderFactory<EntityRoseMary>() {
            @Override
            public Render <? super EntityRoseMary> createRenderFor( RenderManager manager) {
                return new RenderRoseMary(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityVarcolac.class, new IRenderFactory<EntityVarcolac>() {
            @Override
            public Render <? super EntityVarcolac> createRenderFor( RenderManager manager) {
                return new RenderVarcolac(manager);
            }
        });
		
		// Mycete and the MMycete class registered next are different class literals and get
		// different renderer classes.
		RenderingRegistry.registerEntityRenderingHandler(EntityMycete.class, new IRenderFactory<EntityMycete>() {
            @Override
            public Render <? super EntityMycete> createRenderFor( RenderManager manager) {
                return new RenderMycete(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMMycete.class, new IRenderFactory<EntityMMycete>() {
            @Override
            public Render <? super EntityMMycete> createRenderFor( RenderManager manager) {
                return new RenderMMycete(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMuHesen.class, new IRenderFactory<EntityMuHesen>() {
            @Override
            public Render <? super EntityMuHesen> createRenderFor( RenderManager manager) {
                return new RenderMuHesen(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityTheHag.class, new IRenderFactory<EntityTheHag>() {
            @Override
            public Render <? super EntityTheHag> createRenderFor( RenderManager manager) {
                return new RenderTheHag(manager);
            }
        });
		
		// The four Miranda registrations follow the same numbering as the Moreau ones: each entity
		// class number matches its renderer's.
		RenderingRegistry.registerEntityRenderingHandler(EntityMiranda.class, new IRenderFactory<EntityMiranda>() {
            @Override
            public Render <? super EntityMiranda> createRenderFor( RenderManager manager) {
                return new RenderMiranda(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMiranda2.class, new IRenderFactory<EntityMiranda2>() {
            @Override
            public Render <? super EntityMiranda2> createRenderFor( RenderManager manager) {
                return new RenderMiranda2(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMiranda3.class, new IRenderFactory<EntityMiranda3>() {
            @Override
            public Render <? super EntityMiranda3> createRenderFor( RenderManager manager) {
                return new RenderMiranda3(manager);
            }
        });
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMiranda4.class, new IRenderFactory<EntityMiranda4>() {
            @Override
            public Render <? super EntityMiranda4> createRenderFor( RenderManager manager) {
                return new RenderMiranda4(manager);
            }
        });
		
		// The class literal and the type argument both name EntityGrandapaa, while the renderer
		// built is RenderGrandpaa. Only this call ties the two together.
		RenderingRegistry.registerEntityRenderingHandler(EntityGrandapaa.class, new IRenderFactory<EntityGrandapaa>() {
            @Override
            public Render <? super EntityGrandapaa> createRenderFor( RenderManager manager) {
                return new RenderGrandpaa(manager);
            }
        });
		
		// Same pattern as the blocks above, with the entity class and type argument both
		// HeisenCarEntity; only the indentation differs.
		RenderingRegistry.registerEntityRenderingHandler(HeisenCarEntity.class, new IRenderFactory<HeisenCarEntity>() {
			@Override
			public Render<? super HeisenCarEntity> createRenderFor(RenderManager manager) {
				return new RenderHeisenCar(manager);
			}
		});
		
		// This is the last inline factory; the remaining registrations pass factory objects built
		// from named classes instead.
		RenderingRegistry.registerEntityRenderingHandler(EntityAda.class, new IRenderFactory<EntityAda>() {
            @Override
            public Render <? super EntityAda> createRenderFor( RenderManager manager) {
                return new RenderAda(manager);
            }
        });
		
		// From here each factory is a separate named class, created once on this line and kept by
		// Forge. Which renderer it returns is decided inside that class, while the registration is
		// keyed by the entity class exactly as above.
		RenderingRegistry.registerEntityRenderingHandler(EntityPipeb.class, new EntityPipebFactory());
		
		// EntityM1897B is paired with Entity1897bFactory. The link between them exists only
		// through this call.
		RenderingRegistry.registerEntityRenderingHandler(EntityM1897B.class, new Entity1897bFactory());
		
		RenderingRegistry.registerEntityRenderingHandler(EntityM1851B.class, new Entity1851bFactory());
		
		// As with the other named factories, any field it holds would be shared by every renderer
		// it makes, because the same factory object serves all calls.
		RenderingRegistry.registerEntityRenderingHandler(EntityGM79B.class, new EntityGM79bFactory());
		
		// These last two factory classes carry a Render prefix, but they are passed in the same
		// factory role as the three before them.
		RenderingRegistry.registerEntityRenderingHandler(EntityMoSpitter.class, new RenderMoSpitterFactory());
		
		// This is the last entity registration. Any entity class not named in this method is not
		// given a renderer here.
		RenderingRegistry.registerEntityRenderingHandler(EntityBOWShoot.class, new RenderEntityBOWShootFactory());
	}
	
	/**
	 * Replaces the model locations Forge would derive for VIRGINIS_BLOCK and its item with one
	 * fixed location. ModelLoader only records these mappings and applies them when it loads
	 * models, so the calls must come before model loading to have any effect.
	 */
	public static void registerCustomMeshesAndStates() {
		
        // Item.func_150898_a gives the item that belongs to the block, and that item gets an
        // ItemMeshDefinition, which chooses a model per ItemStack. This one ignores the stack, so
        // every stack of the item, whatever its count or metadata, uses the same model.
        ModelLoader.setCustomMeshDefinition(Item.func_150898_a(ModBlocks.VIRGINIS_BLOCK), new ItemMeshDefinition() {
               // Implements the one method of ItemMeshDefinition, without @Override. The first
               // string is the resource, virginis in the rejoymod domain, and the second is the
               // variant, fluid. If no model exists for that pair, the item falls back to the
               // missing model.
               public ModelResourceLocation func_178113_a(ItemStack stack) {
                  return new ModelResourceLocation("rejoymod:virginis", "fluid");
               }
            });
         // The state mapper is set on the block itself and returns the same location as the item
         // mapping above. Block and item therefore resolve to one model, and if the two strings
         // ever differ they look up different models.
         ModelLoader.setCustomStateMapper(ModBlocks.VIRGINIS_BLOCK, new StateMapperBase() {
            // StateMapperBase calls this once for each state of the block. Returning a constant
            // sends every state, whatever its property values, to the single fluid variant, so no
            // per-state variants need to exist. Without this mapper, variant names would be built
            // from the state's properties, needing one variant for each combination.
            protected ModelResourceLocation func_178132_a(IBlockState state) {
               return new ModelResourceLocation("rejoymod:virginis", "fluid");
            }
         });
    }
}
