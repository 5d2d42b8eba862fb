package com.lorvario.re8joymod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Base of the mod's birds: an animal that is tempted by and eats seeds. Subclasses say whether it
 * is sitting on the ground (FlyingBird keeps that in its synced flags).
 */
public abstract class Bird extends Animal {
    /**
     * The seeds a bird follows and eats, as for chickens.
     */
    public static final Ingredient SEEDS = Ingredient.m_43929_(Items.f_42404_, Items.f_42578_, Items.f_42577_, Items.f_42733_);

    public Bird(EntityType<? extends Bird> type, Level world) {
        super(type, world);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Only the SEEDS items count, for tempting and for food alike.
        return SEEDS.test(stack);
    }

    /**
     * Bird keeps no landed state itself; each subclass decides how it knows.
     */
    public abstract boolean isBirdLanded();
}
