// Stand-in for Minecraft's PathNavigation: keeps a mob's destination (a point or an entity) and steers its move control there; no real path finding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private BlockPos targetPos;
    private Entity targetEntity;
    private double speedModifier;
    private boolean canFloat;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /** moveTo(x, y, z, speed): starts a move to the block at that point. */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.targetPos = new BlockPos(x, y, z);
        this.speedModifier = speed;
        // Always true here; the game returns false when no path can be found.
        return true;
    }

    /** moveTo(entity, speed): starts a move that follows the entity. */
    public boolean m_5624_(Entity entity, double speed) {
        if (entity == null) {
            return false;
        }
        this.targetEntity = entity;
        this.targetPos = entity.m_20183_();
        this.speedModifier = speed;
        return true;
    }

    /** stop: drops the destination. */
    public void m_26573_() {
        this.targetPos = null;
        this.targetEntity = null;
    }

    /** isDone: no destination is being followed. */
    public boolean m_26571_() {
        return this.targetPos == null;
    }

    public boolean isInProgress() {
        return this.targetPos != null;
    }

    public BlockPos getTargetPos() {
        return this.targetPos;
    }

    public Entity getTargetEntity() {
        return this.targetEntity;
    }

    public double getSpeedModifier() {
        return this.speedModifier;
    }

    /** setSpeedModifier */
    public void m_26517_(double speed) {
        this.speedModifier = speed;
    }

    /** setCanFloat */
    public void m_7008_(boolean canFloat) {
        this.canFloat = canFloat;
    }

    public boolean canFloat() {
        return this.canFloat;
    }

    /**
     * tick: follows a moving target entity, ends the move once the mob stands within the game's
     * waypoint distance of the destination's block centre (half its width if wider than 0.75, else
     * 0.75 less half its width; up or down, within a block and a half, as a path of the game ends on
     * the ground within a block of a point in the air), and otherwise hands the destination to the
     * mob's move control.
     */
    public void m_7632_() {
        if (this.targetPos == null) {
            return;
        }
        if (this.targetEntity != null) {
            if (!this.targetEntity.m_6084_()) {
                this.m_26573_();
                return;
            }
            this.targetPos = this.targetEntity.m_20183_();
        }
        double x = this.targetPos.m_123341_() + 0.5D;
        double y = this.targetPos.m_123342_();
        double z = this.targetPos.m_123343_() + 0.5D;
        float width = this.mob.m_20205_();
        double reach = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
        if (Math.abs(x - this.mob.m_20185_()) < reach && Math.abs(z - this.mob.m_20189_()) < reach && Math.abs(y - this.mob.m_20186_()) < 1.5D) {
            this.m_26573_();
            return;
        }
        // The game feeds the move control the next path node, not the destination itself.
        this.mob.m_21566_().m_6849_(x, y, z, this.speedModifier);
    }
}
