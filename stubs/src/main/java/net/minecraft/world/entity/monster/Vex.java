// Stand-in for Minecraft's Vex: a small flying spirit that charges at its target.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

/**
 * Lacks the game's owner, limited lifetime, charge and roaming goals, and passage through blocks.
 */
public class Vex extends Monster {
    private boolean charging;

    public Vex(EntityType<? extends Vex> type, Level level) {
        super(type, level);
        this.m_20242_(true);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, Raider.class).m_26044_());
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /** isCharging */
    public boolean m_34028_() {
        return this.charging;
    }

    /** setIsCharging */
    public void m_34042_(boolean charging) {
        this.charging = charging;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Charging", this.charging);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.charging = tag.m_128471_("Charging");
    }
}
