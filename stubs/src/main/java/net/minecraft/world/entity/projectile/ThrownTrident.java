// Stand-in for Minecraft's ThrownTrident: a thrown trident, an arrow that carries the trident stack it was thrown as.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownTrident extends AbstractArrow {
    private ItemStack tridentItem = ItemStack.f_41583_;

    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
        super(type, level);
    }

    public ThrownTrident(Level level, LivingEntity thrower, ItemStack stack) {
        super(EntityType.f_20487_, thrower, level);
        this.tridentItem = stack.m_41777_();
    }

    /** The trident stack it was thrown as, which a player picks back up. */
    public ItemStack getTridentItem() {
        return tridentItem;
    }
}
