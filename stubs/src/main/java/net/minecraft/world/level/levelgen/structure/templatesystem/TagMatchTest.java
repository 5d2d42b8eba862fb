// Stand-in for Minecraft's TagMatchTest: the rule "the block is in this block tag", kept by the tag's id.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class TagMatchTest extends RuleTest {
    private final ResourceLocation tag;

    public TagMatchTest(ResourceLocation tag) {
        this.tag = tag;
    }

    public ResourceLocation getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "TagMatchTest[#" + tag + "]";
    }
}
