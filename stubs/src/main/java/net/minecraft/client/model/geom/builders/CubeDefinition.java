// Stand-in for Minecraft's CubeDefinition: one box of a part before baking (origin, size, growth, texture offset, mirror).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
    private final int texU;
    private final int texV;
    private final float originX;
    private final float originY;
    private final float originZ;
    private final float sizeX;
    private final float sizeY;
    private final float sizeZ;
    private final CubeDeformation grow;
    private final boolean mirror;

    CubeDefinition(int texU, int texV, float originX, float originY, float originZ, float sizeX, float sizeY,
            float sizeZ, CubeDeformation grow, boolean mirror) {
        this.texU = texU;
        this.texV = texV;
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        this.grow = grow;
        this.mirror = mirror;
    }

    /** bake */
    public ModelPart.Cube m_171455_(int texWidth, int texHeight) {
        // Bake ignores texWidth and texHeight in this stub, unlike Minecraft, where the texture
        // size goes into the cube to scale its UV mapping.
        return new ModelPart.Cube(texU, texV, originX, originY, originZ, sizeX, sizeY, sizeZ, grow.growX, grow.growY,
                grow.growZ, mirror);
    }
}
