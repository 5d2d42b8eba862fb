// Stand-in for Minecraft's AbstractArrow: a shot arrow whose damage grows with its speed; it can be a critical shot and may be picked up again.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0D;
    private boolean critArrow;
    private boolean inGround;
    public AbstractArrow.Pickup f_36705_ = AbstractArrow.Pickup.DISALLOWED;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    /** Starts just below the shooter's eyes; a player's arrow may be picked up again. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
        if (shooter instanceof Player) {
            this.f_36705_ = AbstractArrow.Pickup.ALLOWED;
        }
    }

    /** setBaseDamage */
    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    /** getBaseDamage */
    public double m_36789_() {
        return this.baseDamage;
    }

    /** setCritArrow */
    public void m_36762_(boolean crit) {
        this.critArrow = crit;
    }

    /** isCritArrow */
    public boolean m_36792_() {
        return this.critArrow;
    }

    /** tick: an arrow stuck in the ground stays put; otherwise it flies like a thrown projectile with gravity 0.05. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // The game despawns an arrow after 1200 ticks in the ground and slows arrows more in
        // water; this stub does neither.
        if (this.inGround) {
            return;
        }
        Vec3 start = this.m_20182_();
        Vec3 motion = this.m_20184_();
        Vec3 end = start.m_82549_(motion);
        HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hit);
        }
        if (this.m_213877_() || this.inGround) {
            return;
        }
        this.m_6034_(end.f_82479_, end.f_82480_, end.f_82481_);
        Vec3 slowed = motion.m_82490_(0.99D);
        if (!this.m_20068_()) {
            slowed = slowed.m_82520_(0.0D, -0.05D, 0.0D);
        }
        this.m_20256_(slowed);
    }

    /**
     * onHitEntity: deals speed times base damage, rounded up; a critical shot adds up to half that
     * again. The arrow is used up when the hit lands.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.m_82443_();
        int damage = (int) Math.ceil(Math.max(this.m_20184_().m_82553_() * this.baseDamage, 0.0D));
        if (this.critArrow) {
            damage += this.f_19796_.m_188503_(damage / 2 + 2);
        }
        Entity owner = this.m_37282_();
        // When the target refuses the hit, the arrow keeps flying here, while the game turns it
        // back at a tenth of its speed.
        if (target.m_6469_(this.m_269291_().m_269390_(this, owner == null ? this : owner), (float) damage)) {
            this.m_146870_();
        }
    }

    /** onHitBlock: the arrow stops and stays stuck where it hit. */
    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        Vec3 at = result.m_82450_();
        this.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        this.m_20256_(Vec3.f_82478_);
        this.inGround = true;
        this.critArrow = false;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128347_("damage", this.baseDamage);
        tag.m_128379_("crit", this.critArrow);
        tag.m_128379_("inGround", this.inGround);
        tag.m_128344_("pickup", (byte) this.f_36705_.ordinal());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("damage")) {
            this.baseDamage = tag.m_128459_("damage");
        }
        this.critArrow = tag.m_128471_("crit");
        this.inGround = tag.m_128471_("inGround");
        this.f_36705_ = AbstractArrow.Pickup.values()[Math.floorMod(tag.m_128445_("pickup"), AbstractArrow.Pickup.values().length)];
    }

    /** Who may pick the arrow up once it lies on the ground. */
    public enum Pickup {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
