// Stand-in for Minecraft's CriteriaTriggers: the advancement triggers the mod fires.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.TargetBlockTrigger;

public final class CriteriaTriggers {
    /** TARGET_BLOCK_HIT. */
    public static final TargetBlockTrigger f_10561_ = new TargetBlockTrigger();

    private CriteriaTriggers() {
    }
}
