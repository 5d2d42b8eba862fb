// Stand-in for Minecraft's ItemCooldowns: per-item cooldowns of a player, counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>(); // item -> {start tick, end tick}
    private int tickCount;

    /** True while the item's cooldown has not run out. */
    public boolean m_41519_(Item item) {
        return m_41521_(item, 0.0F) > 0.0F;
    }

    /** The share of the item's cooldown still to run, from 1 just after it started to 0 when over. */
    public float m_41521_(Item item, float partialTicks) {
        int[] cooldown = cooldowns.get(item);
        if (cooldown == null) {
            return 0.0F;
        }
        float total = cooldown[1] - cooldown[0];
        float left = cooldown[1] - (tickCount + partialTicks);
        return total <= 0.0F ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
    }

    /** Puts the item on cooldown for the given number of ticks from now, replacing any current one. */
    public void m_41524_(Item item, int ticks) {
        cooldowns.put(item, new int[] {tickCount, tickCount + ticks});
    }

    /** Advances one tick and forgets the cooldowns that have run out. */
    public void m_41518_() {
        tickCount++;
        Iterator<int[]> it = cooldowns.values().iterator();
        while (it.hasNext()) {
            if (it.next()[1] <= tickCount) {
                it.remove();
            }
        }
    }
}
