// Stand-in for Minecraft's ClientLevel: the level as the client sees it (client side, no server behind it here).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /** A client overworld. */
    public ClientLevel() {
        this(Level.f_46428_);
    }

    public ClientLevel(ResourceKey<Level> dimension) {
        super(dimension, true);
    }
}
