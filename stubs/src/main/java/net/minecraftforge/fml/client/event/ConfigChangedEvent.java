// Stand-in for Forge's 1.12 ConfigChangedEvent: posted when a mod's config was edited in its config screen.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ConfigChangedEvent extends Event {
    private final String modID;

    public ConfigChangedEvent(String modID) {
        this.modID = modID;
    }

    public String getModID() {
        return modID;
    }

    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        public OnConfigChangedEvent(String modID) {
            super(modID);
        }
    }
}
