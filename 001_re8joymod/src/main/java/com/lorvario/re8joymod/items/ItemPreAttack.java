/*
 * Sword item built from the PreciseAttack tier with a huge attack-damage bonus and an attack speed
 * modifier of -2.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class ItemPreAttack extends SwordItem {

    public ItemPreAttack()
    {
    	super(CustomItemTier.PreciseAttack, 1000000001, -2, (new Item.Properties()).m_41491_(Main.TUTORIAL_TAB));
    }
}
