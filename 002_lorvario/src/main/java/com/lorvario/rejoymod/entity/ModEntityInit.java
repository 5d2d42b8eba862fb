/*
 * Registers each of the mod's entities with Forge's EntityRegistry, each under a "rejoymod:"
 * resource id. Numeric ids come from a static counter. Each call receives the counter's current
 * value as an argument, then increments the counter after registering. The order of the calls
 * therefore fixes every id: inserting or moving a line shifts all the later ids. registerEntities
 * makes 75 calls, giving ids 1 to 75, so heisencar gets 69. Seventy of these calls pass spawn-egg
 * colors, and the last five go through registerEntity1 without colors.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.IdlFramework;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.datafix.DataFixer;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class ModEntityInit {
	/**
	 * The next id to hand out. Only the four-, six- and eight-argument register methods advance
	 * it, each by one after registering.
	 */
	private static int ENTITY_NEXT_ID = 1;

	public static void registerEntities(){
		// The fourth argument is Forge's tracking range and the last two are the spawn-egg colors.
		// Java evaluates ENTITY_NEXT_ID before the call, so this entry gets 1.
		registerEntity("aoba", EntityAoBa.class, ENTITY_NEXT_ID, 30, 4930893, 6144);
		registerEntity("babi", EntityBaBi.class, ENTITY_NEXT_ID, 40, 4930893, 15623986);
		registerEntity("ra3", EntityRA3.class, ENTITY_NEXT_ID, 20, 14833957, 0);
		registerEntity("zztufu", EntityZZTuFu.class, ENTITY_NEXT_ID, 30, 4937825, 16711690);
		
		registerEntity("emolieshou", EntityEMoLieShou.class, ENTITY_NEXT_ID, 30, 1590641, 8134656);
		registerEntity("emozhizi", EntityEMoZhiZi.class, ENTITY_NEXT_ID, 30, 3120308, 8134656);
		registerEntity("dimitelei", EntityRE8Dimi.class, ENTITY_NEXT_ID, 30, 9577503, 13423070);
		registerEntity("bela", EntityBela.class, ENTITY_NEXT_ID, 25, 16719885, 6674);
		registerEntity("cassandra", EntityCassandra.class, ENTITY_NEXT_ID, 25, 14731821, 6674);
		registerEntity("daniela", EntityDaniela.class, ENTITY_NEXT_ID, 25, 33079, 6674);
		registerEntity("ethan", EntityEthan.class, ENTITY_NEXT_ID, 25, 1179648, 9127181);
		registerEntity("laoba", EntityLaoBa.class, ENTITY_NEXT_ID, 25, 14132785, 4004362);
		registerEntity("beneviento", EntityBeneviento.class, ENTITY_NEXT_ID, 45, 9482425, 256);
		registerEntity("angie", EntityAngie.class, ENTITY_NEXT_ID, 25, 4721936, 16052725);
		registerEntity("beibaby", EntityBeiBaby.class, ENTITY_NEXT_ID, 55, 9127215, 9109551);
		
		registerEntity("heisenberg", EntityHeisenberg.class, ENTITY_NEXT_ID, 35, 4743253, 14211028);
		registerEntity("moreau", EntityMoreau.class, ENTITY_NEXT_ID, 35, 10858676, 13568);
		registerEntity("swat", EntitySWAT.class, ENTITY_NEXT_ID, 35, 788747, 3086720);
		registerEntity("chris", EntityChris.class, ENTITY_NEXT_ID, 25, 75045, 6190);
		
		registerEntity("lycan", EntityLycan.class, ENTITY_NEXT_ID, 45, 11871525, 7834015);
		registerEntity("lycana", EntityLycana.class, ENTITY_NEXT_ID, 45, 11871525, 7034015);
		registerEntity("duke", EntityDuke.class, ENTITY_NEXT_ID, 30, 8098207, 14588790);
		registerEntity("flytiger", EntityFlyTiger.class, ENTITY_NEXT_ID, 35, 4426404, 14528609);
		registerEntity("gaia", EntityGaia.class, ENTITY_NEXT_ID, 50, 16717890, 16775922);
		registerEntity("agul", EntityAgul.class, ENTITY_NEXT_ID, 50, 2426544, 919094);
		registerEntity("tiga", EntityTiga.class, ENTITY_NEXT_ID, 50, 16711680, 9699520);
		registerEntity("dyna", EntityDyna.class, ENTITY_NEXT_ID, 50, 16711680, 1048831);
		registerEntity("hika", EntityHika.class, ENTITY_NEXT_ID, 30, 3093177, 16776444);
		registerEntity("tangdou", EntityTangDou.class, ENTITY_NEXT_ID, 50, 16265887, 16776191);
		registerEntity("linghu", EntityLingHu.class, ENTITY_NEXT_ID, 35, 16777070, 16777185);
		registerEntity("yemei", EntityYeMei.class, ENTITY_NEXT_ID, 30, 16748805, 12150813);
		registerEntity("mantuo", EntityManTuo.class, ENTITY_NEXT_ID, 30, 14989713, 14974235);
		registerEntity("daofeng", EntityDaoFeng.class, ENTITY_NEXT_ID, 40, 721747, 1);
		registerEntity("jiushi", EntityJiuShi.class, ENTITY_NEXT_ID, 40, 12363123, 16759597);
		
		registerEntity("dsm", EntityDSM.class, ENTITY_NEXT_ID, 40, 2645986, 16777215);
		registerEntity("dund", EntityDunD.class, ENTITY_NEXT_ID, 40, 3093009, 65536);
		registerEntity("dund2", EntitySamca.class, ENTITY_NEXT_ID, 40, 3093009, 4390912);
		registerEntity("frank1", EntityFrank1.class, ENTITY_NEXT_ID, 40, 3620969, 8454144);
		registerEntity("frank2", EntityFrank2.class, ENTITY_NEXT_ID, 40, 3620969, 3290159);
		registerEntity("frank3", EntityFrank3.class, ENTITY_NEXT_ID, 40, 3620969, 3093063);
		registerEntity("frank4", EntityFrank4.class, ENTITY_NEXT_ID, 40, 3620969, 15657893);
		registerEntity("frank5", EntityFrank5.class, ENTITY_NEXT_ID, 40, 3620969, 15657974);
		registerEntity("frank6", EntityFrank6.class, ENTITY_NEXT_ID, 40, 3620969, 3093011);
		registerEntity("bp", EntityBP.class, ENTITY_NEXT_ID, 20, 0, 15379262);
		
		registerEntity("urias", EntityUrias.class, ENTITY_NEXT_ID, 40, 11871525, 7275782);
		registerEntity("uriass", EntityUriasStrajer.class, ENTITY_NEXT_ID, 40, 11871525, 14329463);
		registerEntity("wp", EntityWp.class, ENTITY_NEXT_ID, 20, 0, 15067099);
		registerEntity("lycan1", EntityLycan1.class, ENTITY_NEXT_ID, 20, 11871525, 7434015);
		registerEntity("dund3", EntityDunD1.class, ENTITY_NEXT_ID, 40, 3093009, 965536);
		registerEntity("doll1", EntityDoll1.class, ENTITY_NEXT_ID, 25, 4721936, 9109551);
		registerEntity("doll2", EntityDoll2.class, ENTITY_NEXT_ID, 25, 4721936, 10109551);
		registerEntity("doll3", EntityDoll3.class, ENTITY_NEXT_ID, 25, 4721936, 12109551);
		registerEntity("varcolac", EntityVarcolac.class, ENTITY_NEXT_ID, 25, 11871525, 7934015);
		registerEntity("mia", EntityMia.class, ENTITY_NEXT_ID, 25, 16768178, 9477988);
		registerEntity("moreau2", EntityMoreau2.class, ENTITY_NEXT_ID, 25, 10858676, 9109551);
		registerEntity("moreau3", EntityMoreau3.class, ENTITY_NEXT_ID, 25, 10858676, 3620969);
		registerEntity("moreau4", EntityMoreau4.class, ENTITY_NEXT_ID, 30, 10858676, 3720969);
		registerEntity("dimitelei2", EntityDimi2.class, ENTITY_NEXT_ID, 30, 9577503, 14423070);
		registerEntity("enci", EntityMycete.class, ENTITY_NEXT_ID, 25, 9127215, 9458716);
		registerEntity("daenci", EntityMMycete.class, ENTITY_NEXT_ID, 25, 9127215, 1835008);
		registerEntity("heisenberg2", EntityMuHesen.class, ENTITY_NEXT_ID, 35, 4743253, 14311028);
		registerEntity("thehag", EntityTheHag.class, ENTITY_NEXT_ID, 35, 591617, 12631455);
		registerEntity("rosemary", EntityRoseMary.class, ENTITY_NEXT_ID, 25, 2656074, 2653349);
		registerEntity("miranda", EntityMiranda.class, ENTITY_NEXT_ID, 25, 6190, 15717433);
		registerEntity("miranda2", EntityMiranda2.class, ENTITY_NEXT_ID, 25, 6190, 3355961);
		registerEntity("miranda3", EntityMiranda3.class, ENTITY_NEXT_ID, 32, 6190, 3355962);
		registerEntity("miranda4", EntityMiranda4.class, ENTITY_NEXT_ID, 40, 6190, 3355963);
		
		registerEntity("grandpaa", EntityGrandapaa.class, ENTITY_NEXT_ID, 45, 9646656, 3355963);
		// The 69th call, so HeisenCarEntity is registered as "rejoymod:heisencar" with id 69.
		registerEntity("heisencar", HeisenCarEntity.class, ENTITY_NEXT_ID, 45, 4703253, 14211028);
		
		registerEntity("ada", EntityAda.class, ENTITY_NEXT_ID, 25, 16724529, 589824);
		
		// These five entries get ids 71 to 75, a tracking range of 95 and no spawn egg.
		registerEntity1("1897b", EntityM1897B.class, ENTITY_NEXT_ID, 95);
		registerEntity1("1851b", EntityM1851B.class, ENTITY_NEXT_ID, 95);
		registerEntity1("gm79b", EntityGM79B.class, ENTITY_NEXT_ID, 95);
		registerEntity1("mospitter", EntityMoSpitter.class, ENTITY_NEXT_ID, 95);
		registerEntity1("bowa", EntityBOWShoot.class, ENTITY_NEXT_ID, 95);
		new DataFixer(1343);
	}

	private static void registerEntity(String name, Class<? extends Entity> entity){
		// Defaults to the current counter, a range of 50 and the colors 0xFF00FF and 0x000000.
		registerEntity(name, entity, ENTITY_NEXT_ID, 50, 0xFF00FF, 0x000000);
	}

	private static void registerEntity(String name, Class<? extends Entity> entity, int color1, int color2){
		// Same as the two-argument form, but with the caller's egg colors.
		registerEntity(name, entity, ENTITY_NEXT_ID, 50, color1, color2);
	}

	public static void registerEntity1(String name, Class<? extends Entity> entity, int id, int range){
		// The name is used both in the "rejoymod:" resource id and as the entity name. The
		// trailing 1 and true are Forge's update frequency and velocity-update flag, the same as
		// on the colored path.
		EntityRegistry.registerModEntity(new ResourceLocation("rejoymod:" + name), entity , name, id, IdlFramework.instance, range, 1, true);
		ENTITY_NEXT_ID++;
	}

	private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range, int color1, int color2){
		// The same call as registerEntity1, plus the two spawn-egg colors as the final arguments.
		EntityRegistry.registerModEntity(new ResourceLocation("rejoymod:" + name), entity , name, id, IdlFramework.instance, range, 1, true, color1, color2);
		ENTITY_NEXT_ID++;
	}
}
