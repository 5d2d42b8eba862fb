/*
 * Fills biome spawn lists with this mod's entities, as MONSTER or CREATURE entries whose weights
 * come from ModConfig.SPAWN_CONF. registerSpawnList first builds a map from each BiomeDictionary
 * type to the biomes carrying it. It then hands that map to the group methods in a fixed order. Of
 * those, only the nether step reads the map; the others walk Biome.field_185377_q directly. Every
 * entry goes through one of the four add helpers, which append only when the weight is above zero,
 * so a config value of 0 or less drops that entity from that call.
 */
package com.lorvario.rejoymod.init;

import com.lorvario.rejoymod.entity.EntityAda;
import com.lorvario.rejoymod.entity.EntityAgul;
import com.lorvario.rejoymod.entity.EntityAoBa;
import com.lorvario.rejoymod.entity.EntityBP;
import com.lorvario.rejoymod.entity.EntityBaBi;
import com.lorvario.rejoymod.entity.EntityBeiBaby;
import com.lorvario.rejoymod.entity.EntityBela;
import com.lorvario.rejoymod.entity.EntityCassandra;
import com.lorvario.rejoymod.entity.EntityChris;
import com.lorvario.rejoymod.entity.EntityDSM;
import com.lorvario.rejoymod.entity.EntityDaniela;
import com.lorvario.rejoymod.entity.EntityDaoFeng;
import com.lorvario.rejoymod.entity.EntityDoll1;
import com.lorvario.rejoymod.entity.EntityDoll2;
import com.lorvario.rejoymod.entity.EntityDoll3;
import com.lorvario.rejoymod.entity.EntityDunD;
import com.lorvario.rejoymod.entity.EntityDunD1;
import com.lorvario.rejoymod.entity.EntityEMoLieShou;
import com.lorvario.rejoymod.entity.EntityEMoZhiZi;
import com.lorvario.rejoymod.entity.EntityEthan;
import com.lorvario.rejoymod.entity.EntityFlyTiger;
import com.lorvario.rejoymod.entity.EntityFrank1;
import com.lorvario.rejoymod.entity.EntityFrank2;
import com.lorvario.rejoymod.entity.EntityFrank3;
import com.lorvario.rejoymod.entity.EntityFrank5;
import com.lorvario.rejoymod.entity.EntityFrank6;
import com.lorvario.rejoymod.entity.EntityGrandapaa;
import com.lorvario.rejoymod.entity.EntityHika;
import com.lorvario.rejoymod.entity.EntityJiuShi;
import com.lorvario.rejoymod.entity.EntityLaoBa;
import com.lorvario.rejoymod.entity.EntityLingHu;
import com.lorvario.rejoymod.entity.EntityLycan;
import com.lorvario.rejoymod.entity.EntityLycan1;
import com.lorvario.rejoymod.entity.EntityLycana;
import com.lorvario.rejoymod.entity.EntityMMycete;
import com.lorvario.rejoymod.entity.EntityManTuo;
import com.lorvario.rejoymod.entity.EntityMia;
import com.lorvario.rejoymod.entity.EntityMycete;
import com.lorvario.rejoymod.entity.EntityRA3;
import com.lorvario.rejoymod.entity.EntityRoseMary;
import com.lorvario.rejoymod.entity.EntitySWAT;
import com.lorvario.rejoymod.entity.EntitySamca;
import com.lorvario.rejoymod.entity.EntityTangDou;
import com.lorvario.rejoymod.entity.EntityTheHag;
import com.lorvario.rejoymod.entity.EntityVarcolac;
import com.lorvario.rejoymod.entity.EntityWp;
import com.lorvario.rejoymod.entity.EntityYeMei;
import com.lorvario.rejoymod.entity.EntityZZTuFu;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class ModSpawn
{
    
    /**
     * Biome types are read when this runs, so types given to a biome later are not seen. The
     * helpers do no duplicate check of their own, so a second call appends every entry again.
     */
    public static void registerSpawnList()
    {
        Map<BiomeDictionary.Type, Set<Biome>> biomeMap = buildBiomeListByType();

        // Each step only adds entries and none removes any, so this order only affects where
        // entries sit within each biome's list.
        addNormalSpawn(biomeMap);
        addHumidSpawn(biomeMap);
        addOpenGroundSpawn(biomeMap);
        addNetherSPAWN(biomeMap);
    }
    
 
	
   	//Hostile Spawns
    public static void add(Biome biome, int weight, Class<? extends EntityLiving> entityclassIn, int groupCountMin, int groupCountMax)
    {
        // A weight of 0 or below skips the entry. For example, with SPAWN_Mycete at 0 a plain
        // SPAWN_Mycete call adds nothing, but a SPAWN_Mycete + 5 call still adds weight 5.
        if (weight > 0)
         {
            // The entry goes to the biome's MONSTER list, with the group min and max passed
            // through as given.
            biome.func_76747_a(EnumCreatureType.MONSTER).add(new Biome.SpawnListEntry(entityclassIn, weight, groupCountMin, groupCountMax));
         }
    }
		//Friendly Spawns
    public static void add_friendly(Biome biome, int weight, Class<? extends EntityLiving> entityclassIn, int groupCountMin, int groupCountMax)
    {
		// Same weight test as the hostile helper, but the entry goes to the CREATURE list.
		if (weight > 0)
		{
			biome.func_76747_a(EnumCreatureType.CREATURE).add(new Biome.SpawnListEntry(entityclassIn, weight, groupCountMin, groupCountMax));
		}    
	}
        
    private static Map<BiomeDictionary.Type, Set<Biome>> buildBiomeListByType()
    {
        // A type gets a key only once some biome carries it, so types with no biome have no entry
        // at all.
        Map<BiomeDictionary.Type, Set<Biome>> biomesAndTypes = new HashMap<>();

        for (Biome biome : Biome.field_185377_q)
        {
            Set<BiomeDictionary.Type> types = BiomeDictionary.getTypes(biome);

            for (BiomeDictionary.Type type : types)
            {
                // The set for a type is created the first time that type is met.
                if (!biomesAndTypes.containsKey(type))
                {
                    biomesAndTypes.put(type, new HashSet<>());
                }

                // A biome with several types lands in several sets; one tagged NETHER and HOT sits
                // under both keys. The HashSet keeps one copy per biome.
                biomesAndTypes.get(type).add(biome);
            }
        }

        return biomesAndTypes;
    }
    
    // Spawns selected by biome id, plus entries added to every biome
    private static void addNormalSpawn(Map<BiomeDictionary.Type, Set<Biome>> biomeMap)
    {
    	// Each biome is tested against every id block below, and the blocks do not exclude each
    	// other, so a biome matching several gets entries from all of them.
    	for(Biome biome: Biome.field_185377_q)
    	{
    		// The comparison is by reference against the biome Biome.func_150568_d returns for the
    		// id.
    		if (biome == Biome.func_150568_d(20))
    		{ 
    			addC(EntityEthan.class, ModConfig.SPAWN_CONF.SPAWN_Ethan, 1, 1, biome);
    			addC(EntityMia.class, ModConfig.SPAWN_CONF.SPAWN_Mia, 1, 1, biome);
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Mycete, EntityMycete.class, 1, 1);
    		}
    		if (biome == Biome.func_150568_d(6) || (biome == Biome.func_150568_d(0)) )
    		{ 
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_TheHag, EntityTheHag.class, 1, 1);
    		}
    		if (biome == Biome.func_150568_d(2) || (biome == Biome.func_150568_d(37)) )
    		{ 
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Hika, EntityHika.class, 1, 1);
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Doll2, EntityDoll2.class, 1, 1);
    			// The +1 keeps TheHag here even when SPAWN_TheHag is 0, since 0 + 1 passes the
    			// weight > 0 test. With 4 it becomes weight 5, one more than in the 6/0 block.
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_TheHag + 1, EntityTheHag.class, 1, 1);
    		}
    		if (biome == Biome.func_150568_d(4) || (biome == Biome.func_150568_d(5))  || (biome == Biome.func_150568_d(8))  )
    		{ 
    			// Ids 4 and 5 also pass the next test, so those two biomes get Doll1 plus Bela,
    			// Cassandra, Daniela and TheHag. Id 8 gets only Doll1 from these two blocks.
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Doll1, EntityDoll1.class, 1, 1);
    		}
    		if (biome == Biome.func_150568_d(4) || (biome == Biome.func_150568_d(5))   )
    		{
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Bela, EntityBela.class, 1, 1);
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Cassandra, EntityCassandra.class, 1, 1);
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Daniela, EntityDaniela.class, 1, 1);
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_TheHag + 1, EntityTheHag.class, 1, 1);
    		}
    		if (biome == Biome.func_150568_d(34) )
    		{
    			addC(EntitySWAT.class, ModConfig.SPAWN_CONF.SPAWN_SWAT, 1, 1, biome);
    			addC(EntityFlyTiger.class, ModConfig.SPAWN_CONF.SPAWN_FlyTiger, 1, 1, biome);
    			addC(EntityDaoFeng.class, ModConfig.SPAWN_CONF.SPAWN_DaoFeng, 1, 1, biome);
    			addC(EntityJiuShi.class, ModConfig.SPAWN_CONF.SPAWN_JiuShi, 1, 1, biome);
    			// The +5 offset means Mycete still appears here at weight 5 when SPAWN_Mycete is
    			// 0, and at 15 when it is 10.
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Mycete + 5, EntityMycete.class, 1, 1);
    			addC(EntityChris.class, ModConfig.SPAWN_CONF.SPAWN_Chris, 1, 1, biome);
    		}
    		if (biome == Biome.func_150568_d(36) || (biome == Biome.func_150568_d(35))   )
    		{
    			// Lycan comes in groups of 1 to 2, and DSM takes its weight from SPAWN_TeacherMa.
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Lycan, EntityLycan.class, 1, 2);
    			addC(EntityDSM.class, ModConfig.SPAWN_CONF.SPAWN_TeacherMa, 1, 1, biome);
    		}
    		// Id 37 also matched the 2/37 test above, so that biome gets Hika, Doll2 and TheHag
    		// together with these entries.
    		if (biome == Biome.func_150568_d(21) || (biome == Biome.func_150568_d(30)) || (biome == Biome.func_150568_d(37))  )
    		{ 
    			addC(EntityLingHu.class, ModConfig.SPAWN_CONF.SPAWN_LingHu, 1, 1, biome);
    			// YeMei and ManTuo reuse the SPAWN_LingHu weight, so one config value sets all
    			// three entities in these biomes.
    			addC(EntityYeMei.class, ModConfig.SPAWN_CONF.SPAWN_LingHu, 1, 1, biome);
    			addC(EntityManTuo.class, ModConfig.SPAWN_CONF.SPAWN_LingHu, 1, 1, biome);
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Mycete + 5, EntityMycete.class, 1, 1);
    		}
    		if (biome == Biome.func_150568_d(13) )
    		{ 
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Hika, EntityHika.class, 1, 1);
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Agul, EntityAgul.class, 1, 1);
    		}    		
    		// Id 35 also passed the 36/35 test, so it gets Lycan and DSM as well. Mycete here uses
    		// the plain config weight, with no offset.
    		if (biome == Biome.func_150568_d(35))
    		{
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Mycete, EntityMycete.class, 1, 1);
    			add(biome, ModConfig.SPAWN_CONF.SPAWN_Abnormal_Baby, EntityBeiBaby.class, 1, 2);
    		}
    		// From here on the calls sit outside every id test, so they run for each biome in the
    		// loop. BP and Wp share the SPAWN_Black_Pig weight but differ in group size (1 to 3
    		// and 1 to 1).
    		addC(EntityBP.class, ModConfig.SPAWN_CONF.SPAWN_Black_Pig, 1, 3, biome);
    		addC(EntityWp.class, ModConfig.SPAWN_CONF.SPAWN_Black_Pig, 1, 1, biome);
    		addC(EntityTangDou.class, ModConfig.SPAWN_CONF.SPAWN_Fall_Guy, 1, 1, biome);
    		addC(EntityLaoBa.class, ModConfig.SPAWN_CONF.SPAWN_Mr_8, 1, 2, biome);
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Blutengel, EntityEMoLieShou.class, 1, 1);
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Blutengel, EntityEMoZhiZi.class, 1, 1);
    		// With SPAWN_Kuka at 0, BaBi and RA3 drop out, but ZZTuFu still gets weight 5 and AoBa
    		// weight 10. ZZTuFu groups are 2 to 3.
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Kuka, EntityBaBi.class, 1, 2);
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Kuka, EntityRA3.class, 1, 4);
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Kuka + 5, EntityZZTuFu.class, 2, 3);
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Kuka + 10, EntityAoBa.class, 1, 2);
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Samca, EntitySamca.class, 1, 1);
     		// Several entities share one weight here: SPAWN_Moroaicas covers DunD, Frank1 and
     		// Frank2, while Soldat_Zwei and SPAWN_Sturm each cover several more below.
     		add(biome, ModConfig.SPAWN_CONF.SPAWN_Moroaicas, EntityDunD.class, 1, 2);
    		add(biome, ModConfig.SPAWN_CONF.Soldat_Zwei, EntityDunD1.class, 1, 1);
     		add(biome, ModConfig.SPAWN_CONF.SPAWN_Moroaicas, EntityFrank1.class, 1, 2);
     		add(biome, ModConfig.SPAWN_CONF.SPAWN_Moroaicas, EntityFrank2.class, 1, 2);
    		add(biome, ModConfig.SPAWN_CONF.Soldat_Zwei, EntityFrank3.class, 1, 1);
    		add(biome, ModConfig.SPAWN_CONF.Soldat_Zwei, EntityDoll3.class, 1, 1);
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Sturm, EntityFrank5.class, 1, 1);
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Sturm, EntityFrank6.class, 1, 1);
    		add(biome, ModConfig.SPAWN_CONF.Soldat_Zwei, EntityLycan1.class, 1, 1);
    		add(biome, ModConfig.SPAWN_CONF.Soldat_Zwei, EntityGrandapaa.class, 1, 1);
    		add(biome, ModConfig.SPAWN_CONF.SPAWN_Sturm, EntityAda.class, 1, 1);
    	} 
    	
    }
    
	private static void addOpenGroundSpawn(Map<BiomeDictionary.Type, Set<Biome>> biomeMap)
    {
        for (Biome biome : Biome.field_185377_q)
        {
           
        } 
    }
    
    private static void addHumidSpawn(Map<BiomeDictionary.Type, Set<Biome>> biomeMap)
    {
    	for(Biome biome: Biome.field_185377_q)
    	{
    		if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.WET)
    				&& BiomeDictionary.hasType(biome, BiomeDictionary.Type.WATER))
    		{}
    	}
    	
     }
    // NETHER
    private static void addNetherSPAWN(Map<BiomeDictionary.Type, Set<Biome>> biomeMap)
    {
    	
     	// Only biomes that the BiomeDictionary tags as NETHER are visited, taken from the map
     	// built in registerSpawnList.
     	for (Biome biome : biomeMap.get(BiomeDictionary.Type.NETHER))
    	{
     		
     				// RoseMary goes to the CREATURE list and the other three go to MONSTER. Lycana
     				// reuses the Soldat_Zwei weight and Varcolac reuses SPAWN_Sturm.
     				addC(EntityRoseMary.class, ModConfig.SPAWN_CONF.SPAWN_RoseMary, 1, 1, biome);
     				add(biome, ModConfig.SPAWN_CONF.Soldat_Zwei, EntityLycana.class, 1, 2);
     				add(biome, ModConfig.SPAWN_CONF.SPAWN_MMycete, EntityMMycete.class, 1, 1);
     				add(biome, ModConfig.SPAWN_CONF.SPAWN_Sturm, EntityVarcolac.class, 1, 1);
    	}
  
     }
 
//Hostile Aid
    public static void add(int weight, Class<? extends EntityLiving> entityclassIn, int groupCountMin, int groupCountMax, Biome biome)
    {
        // Same behaviour as add(Biome, ...), with the biome passed last instead of first.
        if (weight > 0)
         {
         	biome.func_76747_a(EnumCreatureType.MONSTER).add(new Biome.SpawnListEntry(entityclassIn, weight, groupCountMin, groupCountMax));
         }
    }
//Friendly Aid
    public static void addC(Class<? extends EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax, Biome biome)
    {
     	// CREATURE-list counterpart of the biome-last add, used here for the friendly entities,
     	// with the same weight > 0 rule.
     	if (weight > 0)
 		{
     		biome.func_76747_a(EnumCreatureType.CREATURE).add(new Biome.SpawnListEntry(entityclassIn, weight, groupCountMin, groupCountMax));
 		}
  	}
   
}
