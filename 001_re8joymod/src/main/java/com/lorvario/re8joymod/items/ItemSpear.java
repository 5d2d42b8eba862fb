/*
 * Defines a sword-based spear that reports a fixed reach of 20 through IExtendedReach and offers a
 * factory that maps each vanilla Tiers value to its own damage and speed arguments.
 */
package com.lorvario.re8joymod.items;

import com.google.common.collect.Multimap;
import com.lorvario.re8joymod.Main;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public class ItemSpear extends SwordItem implements IExtendedReach{
	private Multimap<Attribute, AttributeModifier> defaultModifiers;
	
	/**
	 * General constructor used by CreateNewItemSpear; tier, damage, speed and properties are
	 * passed through unchanged.
	 */
	public ItemSpear(Tier material, int dmg, float speed, Properties properties) {
		super(material, dmg, speed, properties);
		this.getReach();
	}
	
	/**
	 * Shortcut constructor with damage 3 and speed -2.8 for any tier.
	 */
	public ItemSpear(Tier p_43269_) {
		      super(p_43269_, 3, -2.8F, (new Item.Properties()).m_41491_(Main.TUTORIAL_TAB));
	}
	
	/**
	 * Constant whatever the tier or stack.
	 */
	@Override
	public float getReach() {
		return 20.0F;
	}
	
	/**
	 * Builds a new spear instead of changing this one, so the result does not depend on the
	 * instance it is called on. For example, IRON gives damage 5 and speed -2.7f, and NETHERITE
	 * gives 7 and -3f.
	 */
	public ItemSpear CreateNewItemSpear(Tiers t)
	{
		Item.Properties p = (new Item.Properties()).m_41491_(Main.TUTORIAL_TAB);
		ItemSpear item = null;
		
		switch(t)
		{
		case WOOD:
			item = new ItemSpear(t, 4, -2.4f, p);
			break;
		case STONE:
			item = new ItemSpear(t, 4, -2.5f, p);
			break;
		case IRON:
			item = new ItemSpear(t, 5, -2.7f, p);
			break;
		case DIAMOND:
			item = new ItemSpear(t, 6, -2.9f, p);
			break;
		case GOLD:
			item = new ItemSpear(t, 5, -2.8f, p);
			break;
		case NETHERITE:
			item = new ItemSpear(t, 7, -3f, p);
			break;
		// Any Tiers constant not listed above throws, so the method never returns null.
		default:
			throw new IllegalStateException("Unexpected spear tier: "+t);
		}
		
		return item;
	}
}
