// Stand-in for Minecraft's FlyingMoveControl: a move control for flyers that also climbs or sinks to the wanted height.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    /** tick: flies toward the wanted position at its flying speed (its walking speed on the ground), up or down as needed. */
    @Override
    public void m_8126_() {
        if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
            this.f_24981_ = MoveControl.Operation.WAIT;
            this.mob.m_20242_(true);
            double dx = this.f_24975_ - this.mob.m_20185_();
            double dy = this.f_24976_ - this.mob.m_20186_();
            double dz = this.f_24977_ - this.mob.m_20189_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
                this.mob.f_20901_ = 0.0F;
                this.mob.f_20902_ = 0.0F;
                return;
            }
            float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0D / Math.PI)) - 90.0F;
            this.mob.m_146922_(this.m_24991_(this.mob.m_146908_(), yaw, 90.0F));
            float speed = (float) (this.f_24978_ * this.mob.m_21133_(this.mob.m_20096_() ? Attributes.f_22279_ : Attributes.f_22280_));
            this.mob.m_7910_(speed);
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (Math.abs(dy) > 1.0E-5D || horizontal > 1.0E-5D) {
                float pitch = (float) (-(Mth.m_14136_(dy, horizontal) * (180.0D / Math.PI)));
                this.mob.m_146926_(this.m_24991_(this.mob.m_146909_(), pitch, this.maxTurn));
                this.mob.f_20901_ = dy > 0.0D ? speed : -speed;
            }
        } else {
            if (!this.hoversInPlace) {
                this.mob.m_20242_(false);
            }
            this.mob.f_20901_ = 0.0F;
            this.mob.f_20902_ = 0.0F;
        }
    }
}
