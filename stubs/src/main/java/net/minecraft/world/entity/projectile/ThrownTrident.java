// Stand-in for Minecraft's ThrownTrident: a thrown trident, an arrow that carries the trident stack it was thrown as; it hits once for 8 and bounces off.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownTrident extends AbstractArrow {
    private ItemStack tridentItem = ItemStack.f_41583_;
    private boolean dealtDamage;

    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
        super(type, level);
    }

    public ThrownTrident(Level level, LivingEntity thrower, ItemStack stack) {
        super(EntityType.f_20487_, thrower, level);
        this.tridentItem = stack.m_41777_();
    }

    /** The trident stack it was thrown as, which a player picks back up. */
    public ItemStack getTridentItem() {
        return tridentItem;
    }

    /** Once it has dealt its damage it hits no one else. */
    @Override
    protected boolean m_5603_(Entity target) {
        return !this.dealtDamage && super.m_5603_(target);
    }

    /** onHitEntity: 8 damage from the trident, then it bounces back and falls, staying in the level. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity owner = this.m_37282_();
        this.dealtDamage = true;
        // Always 8 here; Minecraft adds enchantment damage such as Impaling, and Channeling may
        // strike lightning.
        result.m_82443_().m_6469_(new DamageSource("trident", this, owner == null ? this : owner).m_19366_(), 8.0F);
        this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
    }
}
