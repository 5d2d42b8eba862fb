// Stand-in for Minecraft's FlyingMoveControl: a move control for flyers that also climbs or sinks to the wanted height.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void m_8126_() {
        if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
            this.mob.m_20242_(true);
            double dy = this.f_24976_ - this.mob.m_20186_();
            super.m_8126_();
            double step = Math.max(-this.maxTurn, Math.min(this.maxTurn, dy)) * 0.1D * this.f_24978_;
            this.mob.m_20256_(this.mob.m_20184_().m_82520_(0.0D, step, 0.0D));
        } else {
            if (!this.hoversInPlace) {
                this.mob.m_20242_(false);
            }
            super.m_8126_();
        }
    }
}
