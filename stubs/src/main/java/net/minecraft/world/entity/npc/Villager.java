// Stand-in for Minecraft's Villager: a village resident.
package net.minecraft.world.entity.npc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring: a new villager. */
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Unlike Minecraft, the child inherits no villager type here.
        Entity child = this.m_6095_().m_20615_(level);
        return child instanceof AgeableMob ageable ? ageable : null;
    }
}
