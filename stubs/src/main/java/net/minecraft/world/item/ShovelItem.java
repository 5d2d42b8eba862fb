// Stand-in for Minecraft's ShovelItem: a digger tool.
package net.minecraft.world.item;

/**
 * Unlike Minecraft's, this stub makes no path from grass.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(attackDamageModifier, attackSpeedModifier, tier, properties);
    }
}
