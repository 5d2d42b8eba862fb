// Stand-in for Forge's ForgeHooks: the hooks Forge calls from inside the game.
package net.minecraftforge.common;

import net.minecraft.world.entity.LivingEntity;

public class ForgeHooks {
    /** Forge posts a jump event here; no mod listens to it, so nothing changes. */
    public static void onLivingJump(LivingEntity entity) {
    }
}
