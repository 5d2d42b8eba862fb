// Stand-in for Minecraft's DamageSource: what dealt damage, who caused it and how it bypasses protection.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {
    public static final DamageSource f_19305_ = new DamageSource("inFire").m_19382_().m_19383_();
    public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_().m_19383_();
    public static final DamageSource f_19314_ = new DamageSource("cactus");
    public static final DamageSource f_19315_ = new DamageSource("fall").m_19380_();
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld").m_19380_().m_19381_();
    public static final DamageSource f_19318_ = new DamageSource("generic").m_19380_();
    public static final DamageSource f_19319_ = new DamageSource("magic").m_19380_().m_19389_();
    public static final DamageSource f_19320_ = new DamageSource("wither").m_19380_();
    private final String msgId;
    private final Entity directEntity;
    private final Entity causingEntity;
    private boolean bypassArmor;
    private boolean bypassInvul;
    private boolean bypassMagic;
    private boolean isFire;
    private boolean projectile;
    private boolean magic;
    private boolean explosion;

    public DamageSource(String msgId) {
        this(msgId, null, null);
    }

    public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public static DamageSource m_19344_(Player player) {
        return new DamageSource("player", player, player);
    }

    /**
     * When the owner is null, this stub and the thrown source below make the projectile itself the
     * causing entity, so m_7639_ returns it and m_269014_ gives false; in Minecraft the causing
     * entity stays null.
     */
    public static DamageSource m_19346_(AbstractArrow arrow, Entity owner) {
        return new DamageSource("arrow", arrow, owner == null ? arrow : owner).m_19366_();
    }

    public static DamageSource m_19361_(Entity projectile, Entity owner) {
        return new DamageSource("thrown", projectile, owner == null ? projectile : owner).m_19366_();
    }

    public static DamageSource m_19373_(LivingEntity source) {
        return new DamageSource(source == null ? "explosion" : "explosion.player", source, source).m_19375_();
    }

    public String m_19385_() {
        return msgId;
    }

    /** Whether the damage type of this source is the one under the key (by its message id). */
    public boolean m_276093_(ResourceKey<DamageType> key) {
        // Matches by text: the key's path must equal the message id, or the key must name the
        // lower-cased id; Minecraft checks the source's damage type instead.
        return key.m_135782_().m_135815_().equals(msgId) || key.equals(ResourceKey.m_135785_(Registries.DAMAGE_TYPE, new ResourceLocation(msgId.toLowerCase())));
    }

    public Entity m_7639_() {
        return causingEntity;
    }

    public Entity m_7640_() {
        return directEntity;
    }

    public boolean m_269014_() {
        return causingEntity != directEntity;
    }

    public DamageSource m_19380_() {
        this.bypassArmor = true;
        return this;
    }

    public DamageSource m_19381_() {
        this.bypassInvul = true;
        return this;
    }

    public DamageSource m_19382_() {
        this.bypassMagic = true;
        return this;
    }

    public DamageSource m_19383_() {
        this.isFire = true;
        return this;
    }

    public DamageSource m_19366_() {
        this.projectile = true;
        return this;
    }

    public DamageSource m_19375_() {
        this.explosion = true;
        return this;
    }

    public DamageSource m_19389_() {
        this.magic = true;
        return this;
    }

    public boolean m_19376_() {
        return bypassArmor;
    }

    public boolean m_19378_() {
        return bypassInvul;
    }

    public boolean m_19379_() {
        return bypassMagic;
    }

    public boolean m_19384_() {
        return isFire;
    }

    public boolean m_19360_() {
        return projectile;
    }

    public boolean m_19372_() {
        return explosion;
    }

    public boolean m_19387_() {
        return magic;
    }

    public boolean m_19390_() {
        return causingEntity instanceof Player player && player.m_150110_().f_35937_;
    }

    @Override
    public String toString() {
        return "DamageSource (" + msgId + ")";
    }
}
