// Stand-in for Minecraft's Items: the vanilla items the mod names, each its own plain item; those recipe files name are registered under their game ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft, these are plain items with no behaviour of their own: the egg throws nothing,
 * the helmet is no armour and the boat places none.
 */
public class Items {
    /** Air: the item of an empty stack. */
    public static final Item f_41852_ = vanilla("air", new Item(new Item.Properties()));
    /** Rotten flesh. */
    public static final Item f_42583_ = vanilla("rotten_flesh", new Item(new Item.Properties()));
    /** Fermented spider eye. */
    public static final Item f_42592_ = vanilla("fermented_spider_eye", new Item(new Item.Properties()));
    /** Arrow. */
    public static final Item f_42412_ = new Item(new Item.Properties());
    /** Spectral arrow. */
    public static final Item f_42737_ = new Item(new Item.Properties());
    /** Tipped arrow. */
    public static final Item f_42738_ = new Item(new Item.Properties());
    /** Splash potion. */
    public static final Item f_42736_ = new Item(new Item.Properties().m_41487_(1));
    /** Egg. */
    public static final Item f_42521_ = new Item(new Item.Properties().m_41487_(16));
    /** Oak boat. */
    public static final Item f_42453_ = new Item(new Item.Properties().m_41487_(1));
    /** Bone. */
    public static final Item f_42500_ = new Item(new Item.Properties());
    /** Chainmail helmet. */
    public static final Item f_42464_ = new Item(new Item.Properties().m_41503_(165));
    public static final Item f_42436_ = new Item(new Item.Properties());

    private Items() {
    }
    /** WHEAT_SEEDS, MELON_SEEDS, PUMPKIN_SEEDS, BEETROOT_SEEDS */
    public static final Item f_42404_ = new Item(new Item.Properties());
    public static final Item f_42578_ = new Item(new Item.Properties());
    public static final Item f_42577_ = new Item(new Item.Properties());
    public static final Item f_42733_ = new Item(new Item.Properties());
    /** Diamond, iron ingot, gold ingot, emerald. */
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42416_ = new Item(new Item.Properties());
    public static final Item f_42417_ = new Item(new Item.Properties());
    public static final Item f_42616_ = new Item(new Item.Properties());

    /** Registers a vanilla item under its game id, so recipe files and packets can name it. */
    private static Item vanilla(String name, Item item) {
        return Registry.m_122965_(Registry.of(Registries.ITEM), new ResourceLocation("minecraft", name), item);
    }
}
