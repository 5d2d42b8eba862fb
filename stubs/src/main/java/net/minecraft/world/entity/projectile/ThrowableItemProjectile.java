// Stand-in for Minecraft's ThrowableItemProjectile: a thrown projectile that carries (and is drawn as) an item stack.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    /** setItem */
    public void m_37446_(ItemStack stack) {
        // This stub keeps the given stack itself, where Minecraft stores a one-item copy.
        this.item = stack;
    }

    /** getDefaultItem: the item shown while no stack was set. */
    protected abstract Item m_7881_();

    /** getItemRaw: the stack set with setItem, or the empty stack. */
    protected ItemStack m_37454_() {
        return this.item;
    }

    @Override
    public ItemStack m_7846_() {
        return this.item.m_41619_() ? new ItemStack(this.m_7881_()) : this.item;
    }
}
