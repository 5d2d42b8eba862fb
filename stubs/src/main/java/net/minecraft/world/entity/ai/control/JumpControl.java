// Stand-in for Minecraft's JumpControl: a mob's wish to jump, handed to the mob once a tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
    private final Mob mob;
    protected boolean f_24897_;

    public JumpControl(Mob mob) {
        this.mob = mob;
    }

    /** jump: the mob jumps on its next tick, if it stands on something. */
    public void m_24901_() {
        this.f_24897_ = true;
    }

    /** tick */
    public void m_8124_() {
        this.mob.m_6862_(this.f_24897_);
        this.f_24897_ = false;
    }
}
