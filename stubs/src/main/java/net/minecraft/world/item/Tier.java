// Stand-in for Minecraft's Tier: the numbers of a tool material (durability, mining speed, damage bonus, level, enchantability).
package net.minecraft.world.item;

/**
 * Has no repair ingredient, unlike Minecraft's Tier.
 */
public interface Tier {
    int m_6609_();

    float m_6624_();

    float m_6631_();

    int m_6604_();

    int m_6601_();
}
