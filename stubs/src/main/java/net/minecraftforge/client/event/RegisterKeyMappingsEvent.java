// Stand-in for Forge's RegisterKeyMappingsEvent: posted for mods to add their key mappings to the game's.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public RegisterKeyMappingsEvent() {
    }

    /** Adds the key to the game's key mappings, as the older ClientRegistry does. */
    public void register(KeyMapping key) {
        ClientRegistry.registerKeyBinding(key);
    }
}
