// Stand-in for Minecraft's DyeItem: a dye of one colour.
package net.minecraft.world.item;

/**
 * Unlike Minecraft, using this dye on a sheep does nothing here.
 */
public class DyeItem extends Item {
    private final DyeColor dyeColor;

    public DyeItem(DyeColor dyeColor, Item.Properties properties) {
        super(properties);
        this.dyeColor = dyeColor;
    }

    public DyeColor m_41089_() {
        return dyeColor;
    }
}
