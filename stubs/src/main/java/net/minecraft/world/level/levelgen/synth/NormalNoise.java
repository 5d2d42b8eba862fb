// Stand-in for Minecraft's NormalNoise: named only (noise terrain is not rebuilt).
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
    public static class NoiseParameters {
    }
}
