// Stand-in for Minecraft's BodyRotationControl: turns a mob's body with its yaw while it moves, and towards its head while it stands.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class BodyRotationControl {
    private final Mob mob;
    private int headStableTime;
    private float lastStableYHeadRot;

    public BodyRotationControl(Mob mob) {
        this.mob = mob;
    }

    /**
     * clientTick: a moving body faces the yaw and keeps the head within reach of it; a standing one
     * follows a head that turned more than 15 degrees, and after 10 still ticks comes round to the
     * head over 10 more.
     */
    public void m_8121_() {
        double dx = this.mob.m_20185_() - this.mob.f_19854_;
        double dz = this.mob.m_20189_() - this.mob.f_19856_;
        float maxHeadYRot = this.mob.m_8132_();
        if (dx * dx + dz * dz > 2.5000003E-7D) {
            this.mob.f_20883_ = this.mob.m_146908_();
            this.mob.f_20885_ = within(this.mob.f_20885_, this.mob.f_20883_, maxHeadYRot);
            this.lastStableYHeadRot = this.mob.f_20885_;
            this.headStableTime = 0;
        } else if (!(this.mob.m_146895_() instanceof Mob)) {
            if (Math.abs(this.mob.f_20885_ - this.lastStableYHeadRot) > 15.0F) {
                this.headStableTime = 0;
                this.lastStableYHeadRot = this.mob.f_20885_;
                this.mob.f_20883_ = within(this.mob.f_20883_, this.mob.f_20885_, maxHeadYRot);
            } else if (++this.headStableTime > 10) {
                float left = 1.0F - Mth.m_14036_((this.headStableTime - 10) / 10.0F, 0.0F, 1.0F);
                this.mob.f_20883_ = within(this.mob.f_20883_, this.mob.f_20885_, maxHeadYRot * left);
            }
        }
    }

    /** The angle turned no further than needed to lie within maxAngle of the other. */
    private static float within(float angle, float other, float maxAngle) {
        return other - Mth.m_14036_(Mth.m_14177_(other - angle), -maxAngle, maxAngle);
    }
}
