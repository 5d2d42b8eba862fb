// Stand-in for Minecraft's MoveControl: keeps where a mob wants to go and at what speed, and turns and walks it that way.
package net.minecraft.world.entity.ai.control;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MoveControl {
    protected final Mob mob;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected float strafeForwards;
    protected float strafeRight;
    protected MoveControl.Operation f_24981_ = MoveControl.Operation.WAIT;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    /** hasWanted: whether a move to a wanted position is pending. */
    public boolean m_24995_() {
        return this.f_24981_ == MoveControl.Operation.MOVE_TO;
    }

    public double getSpeedModifier() {
        return this.f_24978_;
    }

    /** setWantedPosition */
    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speed;
        this.f_24981_ = MoveControl.Operation.MOVE_TO;
    }

    /** strafe: forward and sideways amounts, kept until the next tick. */
    public void m_24988_(float forward, float right) {
        this.f_24981_ = MoveControl.Operation.STRAFE;
        this.strafeForwards = forward;
        this.strafeRight = right;
        this.f_24978_ = 0.25D;
    }

    /** tick: turns the mob toward the wanted position and walks it there (jumping where a block is in the way), or strafes, or stands. */
    public void m_8126_() {
        if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
            this.f_24981_ = MoveControl.Operation.WAIT;
            double dx = this.f_24975_ - this.mob.m_20185_();
            double dz = this.f_24977_ - this.mob.m_20189_();
            // Only horizontal distance counts here, so a wanted spot straight above or below also
            // stops the mob; Minecraft adds the height difference as well.
            if (dx * dx + dz * dz < 2.5E-7D) {
                this.mob.f_20902_ = 0.0F;
                return;
            }
            float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0D / Math.PI)) - 90.0F;
            this.mob.m_146922_(this.m_24991_(this.mob.m_146908_(), yaw, 90.0F));
            this.mob.m_7910_((float) (this.f_24978_ * this.movementSpeed()));
            // A wanted spot above its step, close by, or a block standing in its feet: it jumps.
            BlockPos feet = this.mob.m_20183_();
            VoxelShape shape = this.mob.f_19853_.m_8055_(feet).m_60812_(this.mob.f_19853_, feet);
            double dy = this.f_24976_ - this.mob.m_20186_();
            // Any block in the feet makes the mob jump here; Minecraft leaves out doors and
            // fences.
            if (dy > this.mob.f_19793_ && dx * dx + dz * dz < Math.max(1.0F, this.mob.m_20205_())
                    || !shape.m_83281_() && this.mob.m_20186_() < shape.m_83297_(Direction.Axis.Y) + feet.m_123342_()) {
                this.mob.m_21569_().m_24901_();
                this.f_24981_ = MoveControl.Operation.JUMPING;
            }
        } else if (this.f_24981_ == MoveControl.Operation.JUMPING) {
            this.mob.m_7910_((float) (this.f_24978_ * this.movementSpeed()));
            if (this.mob.m_20096_()) {
                this.f_24981_ = MoveControl.Operation.WAIT;
            }
        } else if (this.f_24981_ == MoveControl.Operation.STRAFE) {
            this.f_24981_ = MoveControl.Operation.WAIT;
            this.mob.m_7910_((float) (this.f_24978_ * this.movementSpeed()));
            this.mob.f_20902_ = this.strafeForwards;
            this.mob.f_20900_ = this.strafeRight;
        } else {
            this.mob.f_20902_ = 0.0F;
        }
    }

    /** rotlerp: moves an angle toward another by at most maxChange degrees. */
    protected float m_24991_(float from, float to, float maxChange) {
        float change = Mth.m_14177_(to - from);
        if (change > maxChange) {
            change = maxChange;
        }
        if (change < -maxChange) {
            change = -maxChange;
        }
        return from + change;
    }

    public double getWantedX() {
        return this.f_24975_;
    }

    public double getWantedY() {
        return this.f_24976_;
    }

    public double getWantedZ() {
        return this.f_24977_;
    }

    private double movementSpeed() {
        AttributeInstance speed = this.mob.m_21051_(Attributes.f_22279_);
        return speed == null ? 0.25D : speed.m_22135_();
    }

    public enum Operation {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING
    }
}
