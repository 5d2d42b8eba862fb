// Stand-in for Minecraft's ProjectileWeaponItem: a weapon that shoots projectiles it takes from the shooter's inventory.
package net.minecraft.world.item;

import java.util.function.Predicate;

/**
 * The arrow test lists three items where Minecraft checks the arrows tag.
 */
public abstract class ProjectileWeaponItem extends Item {
    /** Accepts the arrow items. */
    public static final Predicate<ItemStack> f_43006_ = stack -> !stack.m_41619_()
            && (stack.m_41720_() == Items.f_42412_ || stack.m_41720_() == Items.f_42737_ || stack.m_41720_() == Items.f_42738_);

    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }

    /** The projectiles this weapon takes from the inventory. */
    public abstract Predicate<ItemStack> m_6437_();

    /** The projectiles this weapon takes from the hands; by default the same as from the inventory. */
    public Predicate<ItemStack> m_6442_() {
        return m_6437_();
    }

    /** How far a mob holding this weapon shoots, in blocks. */
    public abstract int m_6615_();

    /** Forge asks here for the item's client render properties. */
    public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.IItemRenderProperties> consumer) {
    }
}
