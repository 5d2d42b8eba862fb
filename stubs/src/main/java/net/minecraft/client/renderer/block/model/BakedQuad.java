// Stand-in for Minecraft's BakedQuad: one four-cornered face of a baked model, facing a direction.
package net.minecraft.client.renderer.block.model;

import net.minecraft.core.Direction;

public class BakedQuad {
    private final Direction direction;

    public BakedQuad(Direction direction) {
        this.direction = direction;
    }
}
