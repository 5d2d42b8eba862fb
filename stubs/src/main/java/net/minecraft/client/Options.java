// Stand-in for Minecraft's Options: the client's settings, here only its key mappings.
package net.minecraft.client;

public class Options {
    /** keyMappings: every key mapping of the game, the controls screen's list. */
    public KeyMapping[] f_92059_ = new KeyMapping[0];
}
