// Stand-in for Minecraft's BlockParticleOption.
package net.minecraft.core.particles;

public class BlockParticleOption {
}
