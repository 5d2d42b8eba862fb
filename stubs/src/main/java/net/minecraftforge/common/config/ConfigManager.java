// Stand-in for Forge's 1.12 ConfigManager: copies a mod's saved config values into its @Config fields; no config file is kept here, so the fields keep their values.
package net.minecraftforge.common.config;

public class ConfigManager {
    public static void sync(String modid, Config.Type type) {
    }
}
