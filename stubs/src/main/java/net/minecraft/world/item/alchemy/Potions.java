// Stand-in for Minecraft's Potions: the vanilla potions the stand-in needs, registered under their names.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;

/**
 * Only the empty potion is defined here, unlike Minecraft.
 */
public class Potions {
    /** The potion of a stack that has none: no effects. */
    public static final Potion f_43598_ = Registry.m_122961_(Registry.of(Registries.POTION), "empty", new Potion("empty"));

    private Potions() {
    }
}
