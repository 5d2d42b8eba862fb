// Stand-in for Minecraft's LightningBolt: a strike that sets things near it on fire, unless it is only for show, and fades after a few ticks.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life = 2;
    private boolean visualOnly;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    /** setVisualOnly */
    public void m_20874_(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }

    /** isVisualOnly */
    public boolean m_147158_() {
        return this.visualOnly;
    }

    /** tick: on its first tick a real strike sets the entities within 3 blocks burning for 8 seconds; it is gone after 3 ticks. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.life == 2 && !this.visualOnly && !this.f_19853_.f_46443_) {
            for (Entity entity : this.f_19853_.m_6443_(Entity.class, this.m_20191_().m_82400_(3.0D), e -> e != this && e.m_6084_())) {
                // Fire is all this stub does; the game's strike also hurts them and lights blocks.
                entity.m_20254_(8);
            }
        }
        this.life--;
        if (this.life < 0) {
            this.m_146870_();
        }
    }
}
