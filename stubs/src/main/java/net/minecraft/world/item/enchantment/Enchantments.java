// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    /** Infinity: a bow shoots without using arrows. */
    public static final Enchantment f_44952_ = new Enchantment("minecraft:infinity");
    /** Flame: arrows set their target on fire. */
    public static final Enchantment f_44990_ = new Enchantment("minecraft:flame");

    private Enchantments() {
    }
}
