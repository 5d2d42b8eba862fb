// Stand-in for Minecraft's ThrownEgg: a thrown egg that knocks what it hits and breaks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownEgg extends ThrowableItemProjectile {
    public ThrownEgg(EntityType<? extends ThrownEgg> type, Level level) {
        super(type, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42521_;
    }

    /** onHitEntity: a hit without damage, thrown by the owner. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity owner = this.m_37282_();
        result.m_82443_().m_6469_(this.m_269291_().m_269390_(this, owner == null ? this : owner), 0.0F);
    }

    /** onHit: the egg breaks on any hit. */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Unlike Minecraft, no chicken can hatch here; the egg only breaks.
        if (!this.f_19853_.f_46443_) {
            this.m_146870_();
        }
    }
}
