// Stand-in for Minecraft's Enemy: marks a mob as hostile to players.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
