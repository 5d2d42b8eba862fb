// Stand-in for Minecraft's TemptGoal: a mob follows a nearby player who holds an item it likes.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
    private static final double TEMPT_RANGE = 10.0D;

    protected final PathfinderMob mob;
    private final double speedModifier;
    private final Predicate<ItemStack> items;
    private final boolean canScare;
    protected Player player;

    public TemptGoal(PathfinderMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.canScare = canScare;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Only the main hand is tested here, while Minecraft's goal also accepts the item held in
        // the off hand.
        List<Player> players = this.mob.f_19853_.m_6443_(Player.class,
                this.mob.m_20191_().m_82377_(TEMPT_RANGE, 7.0D, TEMPT_RANGE),
                candidate -> candidate.m_6084_() && this.items.test(candidate.m_21205_()));
        Player nearest = null;
        double nearestDistance = TEMPT_RANGE * TEMPT_RANGE;
        for (Player candidate : players) {
            double distance = this.mob.m_20280_(candidate);
            if (distance <= nearestDistance) {
                nearestDistance = distance;
                nearest = candidate;
            }
        }
        this.player = nearest;
        return this.player != null;
    }

    @Override
    public void m_8041_() {
        // No cooldown is set here, while Minecraft's goal then waits 100 ticks before it tempts
        // again.
        this.player = null;
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        this.mob.m_21563_().m_24960_(this.player, 30.0F, 40.0F);
        if (this.mob.m_20280_(this.player) < 6.25D) {
            this.mob.m_21573_().m_26573_();
        } else {
            this.mob.m_21573_().m_5624_(this.player, this.speedModifier);
        }
    }

    /** Whether the goal was made to let a fast-moving player scare the mob off. */
    public boolean canScare() {
        return this.canScare;
    }
}
