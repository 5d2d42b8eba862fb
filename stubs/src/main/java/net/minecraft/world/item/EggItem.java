// Stand-in for Minecraft's EggItem: the thrown egg's item (the mod's egg gives its own use).
package net.minecraft.world.item;

/**
 * Unlike Minecraft, right-clicking throws no egg here.
 */
public class EggItem extends Item {
    public EggItem(Item.Properties properties) {
        super(properties);
    }
}
