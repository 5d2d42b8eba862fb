// Stand-in for Minecraft's NoiseGeneratorSettings: the settings of noise terrain, named only (terrain is not rebuilt).
package net.minecraft.world.level.levelgen;

public class NoiseGeneratorSettings {
}
