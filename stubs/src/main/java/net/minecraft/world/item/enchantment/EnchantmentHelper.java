// Stand-in for Minecraft's EnchantmentHelper: reads and sets the enchantment levels of an item stack (kept in its tag, under "Enchantments", by enchantment id).
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /**
     * A compound keyed by id here; Minecraft keeps a list of entries with "id" and "lvl".
     */
    private static final String TAG_ENCHANTMENTS = "Enchantments";
    private static final Enchantment RIPTIDE = new Enchantment("minecraft:riptide");

    private EnchantmentHelper() {
    }

    /** The level of the enchantment on the stack, 0 when it has none. */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        CompoundTag tag = stack.m_41619_() ? null : stack.m_41783_();
        if (tag == null) {
            return 0;
        }
        return tag.m_128469_(TAG_ENCHANTMENTS).m_128451_(enchantment.toString());
    }

    /** getRiptide: the level of Riptide on the stack. */
    public static int m_44932_(ItemStack stack) {
        return m_44843_(RIPTIDE, stack);
    }

    /** Replaces the enchantments of the stack; levels of 0 or less are left out. */
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        CompoundTag levels = new CompoundTag();
        enchantments.forEach((enchantment, level) -> {
            if (level > 0) {
                levels.m_128405_(enchantment.toString(), level);
            }
        });
        if (!levels.m_128431_().isEmpty()) {
            stack.m_41784_().m_128365_(TAG_ENCHANTMENTS, levels);
        } else if (stack.m_41783_() != null) {
            stack.m_41783_().m_128473_(TAG_ENCHANTMENTS);
        }
    }
}
