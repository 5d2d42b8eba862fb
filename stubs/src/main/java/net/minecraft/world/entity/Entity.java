// Stand-in for Minecraft's Entity: anything that lives in a level.
package net.minecraft.world.entity;

public abstract class Entity {
}
