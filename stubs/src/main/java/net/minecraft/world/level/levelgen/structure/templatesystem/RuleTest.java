// Stand-in for Minecraft's RuleTest: a rule saying which blocks a feature may replace (testing worlds is not rebuilt).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
