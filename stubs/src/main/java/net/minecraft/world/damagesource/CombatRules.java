// Stand-in for Minecraft's CombatRules: how armour and its toughness reduce damage.
package net.minecraft.world.damagesource;

import net.minecraft.util.Mth;

public class CombatRules {
    public static float m_19272_(float damage, float armor, float toughness) {
        float strength = 2.0F + toughness / 4.0F;
        float effective = Mth.m_14036_(armor - damage / strength, armor * 0.2F, 20.0F);
        return damage * (1.0F - effective / 25.0F);
    }
}
