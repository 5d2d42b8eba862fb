// Stand-in for Minecraft's LookControl: keeps the point a mob wants to look at and turns its head there.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob mob;
    protected float yMaxRotSpeed;
    protected float xMaxRotSpeed;
    protected int lookAtCooldown;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    /** setLookAt(Entity) with the usual turn speeds. */
    public void m_148051_(Entity entity) {
        this.m_24960_(entity, 10.0F, 40.0F);
    }

    /** setLookAt(Entity, yMaxRotSpeed, xMaxRotSpeed): looks at a living entity's eyes, else its feet. */
    public void m_24960_(Entity entity, float yMax, float xMax) {
        // Minecraft aims at the middle of a non-living entity's box, not at its feet.
        double y = entity instanceof LivingEntity ? entity.m_20188_() : entity.m_20186_();
        this.m_24950_(entity.m_20185_(), y, entity.m_20189_(), yMax, xMax);
    }

    /** setLookAt(x, y, z, yMaxRotSpeed, xMaxRotSpeed) */
    public void m_24950_(double x, double y, double z, float yMax, float xMax) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.yMaxRotSpeed = yMax;
        this.xMaxRotSpeed = xMax;
        this.lookAtCooldown = 2;
    }

    /** tick: turns the head toward the wanted point while a look is pending. */
    public void m_8128_() {
        // With no look pending, Minecraft turns the head back to the body; this stub leaves it.
        if (this.lookAtCooldown > 0) {
            --this.lookAtCooldown;
            double dx = this.wantedX - this.mob.m_20185_();
            double dy = this.wantedY - this.mob.m_20188_();
            double dz = this.wantedZ - this.mob.m_20189_();
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (Math.abs(dx) > 1.0E-5D || Math.abs(dz) > 1.0E-5D) {
                float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0D / Math.PI)) - 90.0F;
                this.mob.f_20885_ = rotateTowards(this.mob.f_20885_, yaw, this.yMaxRotSpeed);
            }
            if (Math.abs(dy) > 1.0E-5D || horizontal > 1.0E-5D) {
                float pitch = (float) (-(Mth.m_14136_(dy, horizontal) * (180.0D / Math.PI)));
                this.mob.m_146926_(rotateTowards(this.mob.m_146909_(), pitch, this.xMaxRotSpeed));
            }
        }
    }

    /** isLookingAtTarget: whether a look is still pending. */
    public boolean m_186069_() {
        return this.lookAtCooldown > 0;
    }

    public double m_24969_() {
        return this.wantedX;
    }

    public double m_24970_() {
        return this.wantedY;
    }

    public double m_24971_() {
        return this.wantedZ;
    }

    private static float rotateTowards(float from, float to, float maxChange) {
        float change = Mth.m_14177_(to - from);
        return from + Math.max(-maxChange, Math.min(maxChange, change));
    }
}
