// Stand-in for Minecraft's HoeItem: a digger tool.
package net.minecraft.world.item;

/**
 * Unlike Minecraft, using this hoe on dirt or grass tills nothing here.
 */
public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(attackDamageModifier, attackSpeedModifier, tier, properties);
    }
}
