// Stand-in for Minecraft's AgeableMob: a mob with an age, a baby below zero.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    /** The baby two parents make; a mob that cannot breed makes none. */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Null here; the game's method is abstract.
        return null;
    }

    public int m_146764_() {
        return age;
    }

    public void m_146762_(int age) {
        this.age = age;
    }

    @Override
    public boolean m_6162_() {
        return age < 0;
    }
}
