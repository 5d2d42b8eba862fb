// Stand-in for Minecraft's StructureTemplatePool: a named pool of structure pieces (its templates are not rebuilt).
package net.minecraft.world.level.levelgen.structure.pools;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplatePool {
    private final ResourceLocation name;

    public StructureTemplatePool(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }
}
