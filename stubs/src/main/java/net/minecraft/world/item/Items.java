// Stand-in for Minecraft's Items: the vanilla items the mod names, each its own plain item.
package net.minecraft.world.item;

public class Items {
    /** Air: the item of an empty stack. */
    public static final Item f_41852_ = new Item(new Item.Properties());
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
}
