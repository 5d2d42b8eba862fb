// Stand-in for Minecraft's NeutralMob: a mob that turns angry at whoever hurts it, for a while.
package net.minecraft.world.entity;

import java.util.UUID;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    UUID m_6120_();

    void m_6925_(UUID target);

    void m_6825_();

    default boolean m_21660_() {
        return this.m_6784_() > 0;
    }

    /**
     * Unlike Minecraft, there is no can-attack check and no anger at every player.
     */
    default boolean m_21674_(LivingEntity entity) {
        return this.m_6120_() != null && entity.m_20148_().equals(this.m_6120_());
    }

    default void m_21662_() {
        this.m_6925_(null);
        this.m_7870_(0);
    }
}
