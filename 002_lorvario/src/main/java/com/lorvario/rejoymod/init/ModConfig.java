/*
 * Holds the mod's settings as public fields that Forge's annotation-based config system reads from
 * and writes to the config file for the mod id rejoymod. Each static field of the outer class is
 * an object whose public fields become one group of entries. The annotations on each entry supply
 * its GUI label key, the help text shown with it, and whether a change needs a game restart. A
 * nested subscriber copies the stored values back into these fields after the in-game config
 * screen reports a change for this mod.
 */
package com.lorvario.rejoymod.init;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * With an empty category, the root category is dropped, so each static field below forms its own
 * top-level category in the file rather than sitting under one shared general category.
 */
@Config(modid = "rejoymod", category = "")
public class ModConfig {
    /**
     * The field name, not the lang key, is what gets written to the file, so renaming a field here
     * or inside a nested class changes its key and leaves previously saved values behind.
     */
    @Config.LangKey("configgui.rejoymod.category.Menu0.GeneralConf")
    @Config.Comment("rejoymod general config.")
    public static final GeneralConf GeneralConf = new GeneralConf();
    @Config.LangKey("configgui.rejoymod.category.Menu0.DebugConf")
    @Config.Comment("Config for developers")
    public static final DebugConf DEBUG_CONF = new DebugConf();
    @Config.LangKey("configgui.rejoymod.category.Menu0.SpawnConf")
    @Config.Comment("Spawning")
    public static final SpawnConf SPAWN_CONF = new SpawnConf();

    /**
     * This class has no fields, so the category it defines holds no entries.
     */
    public static class GeneralConf {

    }

    /**
     * Its single field has no lang key, comment or restart flag, so the config screen shows the
     * raw field name and does not mark an edit as needing a restart.
     */
    public static class DebugConf {
        public float HALO_OMEGA = 0.1F;
    }

    /**
     * Every entry in this group is flagged RequiresMcRestart, so the config screen tells the
     * player that a change takes effect only after the game restarts. The creature defaults run
     * from 1 to 13, and the structure defaults run from 24 to 99.
     */
    public static class SpawnConf {
        /**
         * This boolean is the overall creature switch. The per-creature counts that follow are
         * separate entries, and nothing in this class links them to it.
         */
        @Config.LangKey("conf.spawn.enabled")
        @Config.Comment("Spawn mod creatures")
        @Config.RequiresMcRestart
        public boolean SPAWN = true;
        @Config.LangKey("entity.wp.name")
        @Config.Comment("Spawn White Pig")
        @Config.RequiresMcRestart
        public int SPAWN_White_Pig = 2;
        @Config.LangKey("entity.bp.name")
        @Config.Comment("Spawn Black Pig")
        @Config.RequiresMcRestart
        public int SPAWN_Black_Pig = 3;
        @Config.LangKey("entity.tangdou.name")
        @Config.Comment("Spawn Fall Guy")
        @Config.RequiresMcRestart
        public int SPAWN_Fall_Guy = 4;
        @Config.LangKey("entity.laoba.name")
        @Config.Comment("Spawn Mr.8")
        @Config.RequiresMcRestart
        public int SPAWN_Mr_8 = 2;
        @Config.LangKey("entity.swat.name")
        @Config.Comment("Spawn SWAT")
        @Config.RequiresMcRestart
        public int SPAWN_SWAT = 2;
        @Config.LangKey("entity.flytiger.name")
        @Config.Comment("Spawn FlyTiger")
        @Config.RequiresMcRestart
        public int SPAWN_FlyTiger = 2;
        @Config.LangKey("entity.daofeng.name")
        @Config.Comment("Spawn DaoFeng")
        @Config.RequiresMcRestart
        public int SPAWN_DaoFeng = 2;
        @Config.LangKey("entity.jiushi.name")
        @Config.Comment("Spawn JiuShi")
        @Config.RequiresMcRestart
        public int SPAWN_JiuShi = 1;
        /**
         * An entry's comment can name several creatures under one field and lang key, as this one
         * names three.
         */
        @Config.LangKey("entity.linghu.name")
        @Config.Comment("Spawn LingHu,YeMei,ManTuo")
        @Config.RequiresMcRestart
        public int SPAWN_LingHu = 2;
        @Config.LangKey("entity.laoma.name")
        @Config.Comment("Spawn TeacherMa")
        @Config.RequiresMcRestart
        public int SPAWN_TeacherMa = 4;
        @Config.LangKey("entity.hika.name")
        @Config.Comment("Spawn Hika")
        @Config.RequiresMcRestart
        public int SPAWN_Hika = 2;
        @Config.LangKey("entity.agul.name")
        @Config.Comment("Spawn Agul")
        @Config.RequiresMcRestart
        public int SPAWN_Agul = 2;
        @Config.LangKey("entity.ra3.name")
        @Config.Comment("Spawn Kuka,ZZTuFu,Undead,Barbie")
        @Config.RequiresMcRestart
        public int SPAWN_Kuka = 10;
        @Config.LangKey("entity.emo.name")
        @Config.Comment("Spawn Blutengel,Imps")
        @Config.RequiresMcRestart
        public int SPAWN_Blutengel = 5;
        @Config.LangKey("entity.ethan.name")
        @Config.Comment("Spawn Ehan")
        @Config.RequiresMcRestart
        public int SPAWN_Ethan = 1;
        @Config.LangKey("entity.mia.name")
        @Config.Comment("Spawn Mia")
        @Config.RequiresMcRestart
        public int SPAWN_Mia = 1;
        @Config.LangKey("entity.rosemary.name")
        @Config.Comment("Spawn RoseMary(Only spawn in the hell)")
        @Config.RequiresMcRestart
        public int SPAWN_RoseMary = 1;
        @Config.LangKey("entity.Chris.name")
        @Config.Comment("Spawn Chris")
        @Config.RequiresMcRestart
        public int SPAWN_Chris = 1;
        @Config.LangKey("entity.mycete.name")
        @Config.Comment("Spawn Mycete")
        @Config.RequiresMcRestart
        public int SPAWN_Mycete = 3;
        @Config.LangKey("entity.mmycete.name")
        @Config.Comment("Spawn Mega Mycete")
        @Config.RequiresMcRestart
        public int SPAWN_MMycete = 1;
        @Config.LangKey("entity.thehag.name")
        @Config.Comment("Spawn TheHag")
        @Config.RequiresMcRestart
        public int SPAWN_TheHag = 2;
        @Config.LangKey("entity.doll1.name")
        @Config.Comment("Spawn Doll1")
        @Config.RequiresMcRestart
        public int SPAWN_Doll1 = 3;
        @Config.LangKey("entity.doll2.name")
        @Config.Comment("Spawn Doll2")
        @Config.RequiresMcRestart
        public int SPAWN_Doll2 = 2;
        @Config.LangKey("entity.abnormalbaby.name")
        @Config.Comment("Spawn Abnormalbaby")
        @Config.RequiresMcRestart
        public int SPAWN_Abnormal_Baby = 8;
        @Config.LangKey("entity.bela.name")
        @Config.Comment("Spawn Bela")
        @Config.RequiresMcRestart
        public int SPAWN_Bela = 2;
        @Config.LangKey("entity.cassandra.name")
        @Config.Comment("Spawn Cassandra")
        @Config.RequiresMcRestart
        public int SPAWN_Cassandra = 2;
        @Config.LangKey("entity.daniela.name")
        @Config.Comment("Spawn Daniela")
        @Config.RequiresMcRestart
        public int SPAWN_Daniela = 2;
        @Config.LangKey("entity.samca.name")
        @Config.Comment("Spawn Samca")
        @Config.RequiresMcRestart
        public int SPAWN_Samca = 10;
        @Config.LangKey("entity.frank1.name")
        @Config.Comment("Spawn Moroaicas,Hauler,Soldat Eins")
        @Config.RequiresMcRestart
        public int SPAWN_Moroaicas = 13;
        /**
         * Unlike the others, this field has no SPAWN_ prefix. Because the field name is the key
         * stored in the file, adding the prefix would change that key.
         */
        @Config.LangKey("entity.dund3.name")
        @Config.Comment("Spawn Moroaicas(Blood Thirsty),Soldat Zwei,Soldat Eins,Beret Grandapa,Donna's Doll3,Lycan Archer(Only Spawn in the hell)")
        @Config.RequiresMcRestart
        public int Soldat_Zwei = 5;
        @Config.LangKey("entity.lycan.name")
        @Config.Comment("Spawn Lycan")
        @Config.RequiresMcRestart
        public int SPAWN_Lycan = 9;
        @Config.LangKey("entity.frank5.name")
        @Config.Comment("Spawn Sturm,Soldat Panzer,Varcolac,Ada Wong")
        @Config.RequiresMcRestart
        public int SPAWN_Sturm = 2;
        /**
         * The comments on the structure entries state a maximum of 99, but no range annotation is
         * attached, so the file accepts any int. The defaults step by 25: 24, 49, 74 and 99.
         */
        @Config.LangKey("structures.dchurch2")
        @Config.Comment("Spawn church(Max 99)")
        @Config.RequiresMcRestart
        public int SPAWN_DCHURCH = 24;
        @Config.LangKey("structures.factory1")
        @Config.Comment("Spawn factory1(Max 99)")
        @Config.RequiresMcRestart
        public int SPAWN_FACTORY1 = 49;
        @Config.LangKey("structures.factory2")
        @Config.Comment("Spawn factory2(Max 99)")
        @Config.RequiresMcRestart
        public int SPAWN_FACTORY2 = 74;
        @Config.LangKey("structures.tank2")
        @Config.Comment("Spawn tank2(Max 99)")
        @Config.RequiresMcRestart
        public int SPAWN_TANK2 = 99;
    }

    /**
     * EventBusSubscriber registers this class's static SubscribeEvent methods on the event bus, so
     * the private class receives events without ever being instantiated.
     */
    @Mod.EventBusSubscriber(modid = "rejoymod")
    private static class EventHandler {

        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {

            // The change event is posted for every mod's config screen, so the id check limits the
            // reload to this mod. sync then copies the stored values into the static fields above,
            // which makes GUI edits visible to code that reads them.
            if (event.getModID().equals("rejoymod"))
                ConfigManager.sync("rejoymod", Config.Type.INSTANCE);
        }
    }

}
