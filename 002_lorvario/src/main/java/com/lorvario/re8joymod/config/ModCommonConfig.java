/*
 * Declares the mod's common config spec on the shared BUILDER: the static block defines one
 * Execute value and twenty-two spawn weights, each weight through spawnWeight. Biome instances add
 * one more section per biome when they are constructed with a builder. Each push is paired with a
 * pop, so every define between them lands in that named section and the next section starts back
 * at the top level.
 */
package com.lorvario.re8joymod.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's common config: the spawn weight of each group of creatures, the per-biome weights of
 * the mod's biomes, and the health share under which Execute can finish a creature. Main builds
 * BUILDER into the COMMON config once BiomeInit has added the biome entries.
 */
public class ModCommonConfig {
    /**
     * Shared and mutable: each define goes into whichever section was pushed last and not yet
     * popped, so the push and pop calls here and in Biome must stay balanced.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Defined with define rather than defineInRange, so no range check applies; the default 0.25
     * is a quarter of max health.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> CAN_EXECUTE;

    public static final ForgeConfigSpec.IntValue SPAWN_Bela;
    public static final ForgeConfigSpec.IntValue SPAWN_Cassandra;
    public static final ForgeConfigSpec.IntValue SPAWN_Daniela;
    public static final ForgeConfigSpec.IntValue SPAWN_Angie;
    public static final ForgeConfigSpec.IntValue SPAWN_Doll1;
    public static final ForgeConfigSpec.IntValue SPAWN_Doll2;
    public static final ForgeConfigSpec.IntValue SPAWN_Soldat_Zwei;
    public static final ForgeConfigSpec.IntValue SPAWN_Abnormal_Baby;
    public static final ForgeConfigSpec.IntValue SPAWN_MMycete;
    public static final ForgeConfigSpec.IntValue SPAWN_Moroaicas;
    public static final ForgeConfigSpec.IntValue SPAWN_Samca;
    public static final ForgeConfigSpec.IntValue SPAWN_Mia;
    public static final ForgeConfigSpec.IntValue SPAWN_Soldat_Jet;
    public static final ForgeConfigSpec.IntValue SPAWN_Sturm;
    public static final ForgeConfigSpec.IntValue SPAWN_Lycan;
    public static final ForgeConfigSpec.IntValue SPAWN_Ethan;
    public static final ForgeConfigSpec.IntValue SPAWN_Mycete;
    public static final ForgeConfigSpec.IntValue SPAWN_RoseMary;
    public static final ForgeConfigSpec.IntValue SPAWN_MANNE;
    public static final ForgeConfigSpec.IntValue SPAWN_Chris;
    public static final ForgeConfigSpec.IntValue SPAWN_PLAGAS;
    public static final ForgeConfigSpec.IntValue SPAWN_TheHag;

    static {
        // Opens the Execute section, so the key is stored as Execute.can_execute; the pop that
        // follows keeps the spawn weights from nesting inside it.
        BUILDER.push("Execute");
        CAN_EXECUTE = BUILDER.comment("Share of its max health under which a creature can be executed")
                .define("can_execute", 0.25D);
        BUILDER.pop();

        BUILDER.push("Spawning");
        // Each call stores its key as spawn_ plus the lowercased name under Spawning; for example,
        // "Soldat_Zwei" becomes spawn_soldat_zwei.
        SPAWN_Bela = spawnWeight("Bela", 2);
        SPAWN_Cassandra = spawnWeight("Cassandra", 2);
        SPAWN_Daniela = spawnWeight("Daniela", 2);
        SPAWN_Angie = spawnWeight("Angie", 2);
        SPAWN_Doll1 = spawnWeight("Doll1", 3);
        SPAWN_Doll2 = spawnWeight("Doll2", 2);
        SPAWN_Soldat_Zwei = spawnWeight("Soldat_Zwei", 5);
        SPAWN_Abnormal_Baby = spawnWeight("Abnormal_Baby", 8);
        SPAWN_MMycete = spawnWeight("MMycete", 1);
        SPAWN_Moroaicas = spawnWeight("Moroaicas", 13);
        SPAWN_Samca = spawnWeight("Samca", 10);
        SPAWN_Mia = spawnWeight("Mia", 1);
        SPAWN_Soldat_Jet = spawnWeight("Soldat_Jet", 2);
        SPAWN_Sturm = spawnWeight("Sturm", 2);
        SPAWN_Lycan = spawnWeight("Lycan", 9);
        SPAWN_Ethan = spawnWeight("Ethan", 1);
        SPAWN_Mycete = spawnWeight("Mycete", 3);
        SPAWN_RoseMary = spawnWeight("RoseMary", 1);
        // The key follows the name passed in, not the field name: SPAWN_MANNE is stored as
        // spawn_mannequin.
        SPAWN_MANNE = spawnWeight("Mannequin", 2);
        SPAWN_Chris = spawnWeight("Chris", 1);
        SPAWN_PLAGAS = spawnWeight("Plagas", 2);
        SPAWN_TheHag = spawnWeight("TheHag", 2);
        BUILDER.pop();
    }

    /**
     * Gives one Spawning entry the key "spawn_" plus the lowercased name, the given default, and a
     * 0 to 100 range. A weight of 0 is allowed, and a value from the file outside that range fails
     * the spec's range check.
     */
    private static ForgeConfigSpec.IntValue spawnWeight(String name, int weight) {
        return BUILDER.comment("Spawn weight of " + name).defineInRange("spawn_" + name.toLowerCase(), weight, 0, 100);
    }

    /**
     * The spawn weight of one of the mod's biomes, kept in the config under the biome's name.
     */
    public static class Biome {
        public final ForgeConfigSpec.IntValue weight;

        /**
         * Pushes a section named after the biome, defines weight in it with the given default and
         * a 0 to 1000 range, then pops. This leaves the builder at the level it was at before the
         * call.
         */
        public Biome(ForgeConfigSpec.Builder builder, String biomeName, int weight) {
            builder.push(biomeName);
            this.weight = builder.comment("Weight of the biome " + biomeName).defineInRange("weight", weight, 0, 1000);
            builder.pop();
        }
    }
}
