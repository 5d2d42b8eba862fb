// Stand-in for Minecraft's JumpGoal: the base of goals that make a mob jump.
package net.minecraft.world.entity.ai.goal;

/**
 * No flags; Minecraft's takes MOVE, JUMP.
 */
public abstract class JumpGoal extends Goal {
}
