// Stand-in for Minecraft's Stats: the statistics the mod awards to players.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class Stats {
    /** TARGET_HIT: a custom stat, named by its id. */
    public static final ResourceLocation f_12953_ = new ResourceLocation("minecraft", "target_hit");
    /** ITEM_USED: how often each item was used. */
    public static final StatType<Item> f_12982_ = new StatType<>(new ResourceLocation("minecraft", "used"));

    private Stats() {
    }
}
