package com.lorvario.re8joymod.items;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The mod's own tool tiers. Besides serving as a tool's tier, ItemUrias and ItemKsword read the
 * m_6631_() value of TOOL_XUANFENG and TOOL_ZHIHU as the damage of their area hit.
 */
public enum CustomItemTier implements Tier {
    // level, uses, speed, attack damage bonus, enchantment value
    PreciseAttack(4, 2031, 9.0F, 0.0F, 15),
    TOOL_SILIVERBLADE(3, 1561, 8.0F, 3.0F, 22),
    /**
     * Its 6.0 is also the area-hit damage read elsewhere (see the type comment), so tuning this
     * tool's bonus changes that hit too.
     */
    TOOL_XUANFENG(4, 2031, 9.0F, 6.0F, 15),
    /**
     * Likewise, its 5.0 doubles as area-hit damage.
     */
    TOOL_ZHIHU(3, 1561, 8.0F, 5.0F, 10);

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;

    CustomItemTier(int level, int uses, float speed, float damage, int enchantmentValue) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    @Override
    public int m_6609_() {
        return this.uses;
    }

    @Override
    public float m_6624_() {
        return this.speed;
    }

    @Override
    public float m_6631_() {
        return this.damage;
    }

    @Override
    public int m_6604_() {
        return this.level;
    }

    @Override
    public int m_6601_() {
        return this.enchantmentValue;
    }

    /**
     * No item repairs these tools.
     */
    public Ingredient m_6282_() {
        return Ingredient.f_43901_;
    }
}
