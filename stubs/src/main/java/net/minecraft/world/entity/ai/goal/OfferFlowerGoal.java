// Stand-in for Minecraft's OfferFlowerGoal: by day, a golem now and then turns to a nearby villager for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;

public class OfferFlowerGoal extends Goal {
    private static final int OFFER_TICKS = 400;

    private final IronGolem golem;
    private Villager villager;
    private int tick;

    public OfferFlowerGoal(IronGolem golem) {
        this.golem = golem;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!this.golem.f_19853_.m_46461_() || this.golem.m_217043_().m_188503_(8000) != 0) {
            return false;
        }
        List<Villager> villagers = this.golem.f_19853_.m_6443_(Villager.class,
                this.golem.m_20191_().m_82377_(6.0D, 2.0D, 6.0D), candidate -> candidate.m_6084_());
        Villager nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Villager candidate : villagers) {
            double distance = this.golem.m_20280_(candidate);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = candidate;
            }
        }
        this.villager = nearest;
        return this.villager != null;
    }

    @Override
    public boolean m_8045_() {
        return this.tick > 0 && this.villager != null && this.villager.m_6084_();
    }

    @Override
    public void m_8056_() {
        // Unlike Minecraft, whose goal also tells the golem to hold out its flower here and to
        // lower it on stop, this stub only starts the countdown.
        this.tick = m_186073_(OFFER_TICKS);
    }

    @Override
    public void m_8041_() {
        this.villager = null;
    }

    @Override
    public void m_8037_() {
        this.golem.m_21563_().m_24960_(this.villager, 30.0F, 30.0F);
        --this.tick;
    }
}
