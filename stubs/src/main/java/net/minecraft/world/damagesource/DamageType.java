// Stand-in for Minecraft's DamageType: a kind of damage, with the message id it is reported by.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_) {
}
