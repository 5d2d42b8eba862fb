// Stand-in for Minecraft's Turtle: a sea animal whose babies on land are prey for zombies and skeletons.
package net.minecraft.world.entity.animal;

import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Turtle extends Animal {
    /** BABY_ON_LAND_SELECTOR: a baby that is out of the water. */
    public static final Predicate<LivingEntity> f_30122_ = living -> living.m_6162_() && !living.m_20069_();

    public Turtle(EntityType<? extends Turtle> type, Level level) {
        super(type, level);
    }
}
