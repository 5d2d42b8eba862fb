// Stand-in for Minecraft's Horse: the plain horse, which can wear armour.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Horse extends AbstractHorse {
    public Horse(EntityType<? extends Horse> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean m_7132_() {
        return true;
    }

    /** isArmor: any stack placed in the armour slot is worn as armour. */
    @Override
    public boolean m_6010_(ItemStack stack) {
        // Any non-empty stack counts here; Minecraft's Horse takes only horse armour.
        return !stack.m_41619_();
    }
}
