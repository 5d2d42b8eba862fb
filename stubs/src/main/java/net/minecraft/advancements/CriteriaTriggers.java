// Stand-in for Minecraft's CriteriaTriggers: the advancement triggers the mod fires.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.PlacedBlockTrigger;
import net.minecraft.advancements.critereon.TargetBlockTrigger;

public final class CriteriaTriggers {
    /** TARGET_BLOCK_HIT. */
    public static final TargetBlockTrigger f_10561_ = new TargetBlockTrigger();
    /** PLACED_BLOCK. */
    public static final PlacedBlockTrigger f_10591_ = new PlacedBlockTrigger();

    private CriteriaTriggers() {
    }
}
