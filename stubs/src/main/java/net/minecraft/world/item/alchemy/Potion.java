// Stand-in for Minecraft's Potion: a named kind of potion and the effects it gives.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) {
        this(null, effects);
    }

    public Potion(String name, MobEffectInstance... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    /** The effects this potion gives, in the order given. */
    public List<MobEffectInstance> m_43488_() {
        return effects;
    }

    @Override
    public String toString() {
        return name == null ? "potion" + effects : name;
    }
}
