// Stand-in for Minecraft's TieredItem: an item made of a tool material (tier), which gives its durability and enchantability.
package net.minecraft.world.item;

/**
 * No repair by the tier's ingredient, unlike Minecraft.
 */
public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    public Tier m_43314_() {
        return tier;
    }

    @Override
    public int m_6473_() {
        return tier.m_6601_();
    }
}
