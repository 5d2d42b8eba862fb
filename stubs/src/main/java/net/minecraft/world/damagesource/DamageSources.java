// Stand-in for Minecraft's DamageSources: the level's makers of damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Fixed sources are made once per instance from a message id and chained flag calls; the
     * game's DamageSources builds each source from a damage type looked up in the level's
     * registries.
     */
    private final DamageSource generic = new DamageSource("generic").m_19380_();
    private final DamageSource magic = new DamageSource("magic").m_19380_().m_19389_();
    private final DamageSource fall = new DamageSource("fall").m_19380_();
    private final DamageSource inFire = new DamageSource("inFire").m_19382_().m_19383_();
    private final DamageSource onFire = new DamageSource("onFire").m_19380_().m_19383_();
    private final DamageSource outOfWorld = new DamageSource("outOfWorld").m_19380_().m_19381_();
    private final DamageSource wither = new DamageSource("wither").m_19380_();
    private final DamageSource cactus = new DamageSource("cactus");
    private final DamageSource lightningBolt = new DamageSource("lightningBolt");
    private final DamageSource drown = new DamageSource("drown").m_19380_();

    /** fellOutOfWorld: bypasses armour and invulnerability (what kill uses). */
    public DamageSource m_269341_() {
        return outOfWorld;
    }

    public DamageSource m_269425_() {
        return magic;
    }

    public DamageSource m_268989_() {
        return fall;
    }

    public DamageSource m_269233_() {
        return inFire;
    }

    public DamageSource m_269387_() {
        return onFire;
    }

    public DamageSource m_269548_() {
        return lightningBolt;
    }

    public DamageSource m_269251_() {
        return wither;
    }

    public DamageSource m_269325_() {
        return cactus;
    }

    public DamageSource m_269063_() {
        return drown;
    }

    public DamageSource m_269264_() {
        return generic;
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player, player);
    }

    public DamageSource m_269390_(Entity projectile, Entity owner) {
        return new DamageSource("thrown", projectile, owner).m_19366_();
    }

    public DamageSource m_269285_(Entity explosion) {
        return new DamageSource("mob", explosion, explosion);
    }
}
