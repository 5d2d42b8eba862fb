/*
 * Checks the mod's guns on a TestWorld server level. Most cases put a gun stack in the main hand
 * and ammo in the inventory or off hand, call m_41682_ to start charging, advance level ticks, and
 * release with m_21253_. They then inspect the projectiles found in level.allEntities(), the ammo
 * count, the recorded sounds and the cooldown tracker. Damage is read from a Hits recorder made
 * with each test instance, which collects attack amounts before armour. The check and hit helpers
 * build their own level and player, so each row of their tables runs apart from the shared fields
 * and from the other rows.
 */
package com.lorvario.re8joymod.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BiFunction;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.EntityBOWShoot;
import com.lorvario.re8joymod.entity.EntityGM79B;
import com.lorvario.re8joymod.entity.EntityM1851B;
import com.lorvario.re8joymod.entity.EntityM1897B;
import com.lorvario.re8joymod.entity.EntityMoSpitter;
import com.lorvario.re8joymod.entity.EntityRifleAmmo;
import com.lorvario.re8joymod.entity.EntitySniperAmmo;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The guns charge on use, fire on release, and their rounds hurt what they hit. */
class GunTest {
    /**
     * Under JUnit's default per-method lifecycle each test gets a new instance, so this level,
     * player and recorder start empty for every test.
     */
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(level);
    /**
     * Hits listens on the global event bus from construction on, so it also records attacks that
     * happen in the private levels built by hit().
     */
    private final Hits hits = new Hits();

    @BeforeEach
    void standStill() {
        // Held in the air and on the ground at once, the player neither falls while charging nor
        // lends the shot any motion; it looks along +z.
        player.m_20242_(true);
        player.m_6853_(true);
    }

    @Test
    void f2ChargedFullyFiresASniperRoundAtSpeed30ThatHurtsSpendsOneAmmoAndCoolsDown30Ticks() {
        ItemStack gun = hold(ItemInit.F2.get());
        ItemStack ammo = new ItemStack(ItemInit.SNIPERAMMO.get(), 3);
        // Ammo sits in inventory slot 5, away from both hands, so the gun has to find it in the
        // inventory.
        player.m_150109_().m_6836_(5, ammo);

        // m_41682_ must answer CONSUME, unwrapped with m_19089_, for charging to begin.
        assertEquals(InteractionResult.CONSUME, gun.m_41682_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        // Twenty ticks is a full charge: t = 20/20 = 1 gives (1 + 2) / 3 = 1 in the power formula
        // used below, so the round leaves at the full 30.
        ticks(20);
        // The mannequin appears only after charging, 6 blocks ahead along +z; a round moving 30
        // per tick reaches it on the next level tick.
        LivingEntity target = TestWorld.spawn(EntityInit.MANNEQUIN.get(), level, 0, 0, 6);
        player.m_21253_();

        // only() fails unless exactly one sniper round exists in the level.
        EntitySniperAmmo round = only(EntitySniperAmmo.class);
        assertSame(player, round.m_37282_());
        // A tolerance of 0.6 is 2% of the expected speed 30.
        assertEquals(30.0, round.m_20184_().m_82553_(), 0.6);
        assertEquals(2, ammo.m_41613_());
        // The shot must play R2FIRE at exactly volume 4.5, not merely some sound.
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundInit.R2FIRE.get() && s.volume() == 4.5F));

        level.tick();
        float damage = hits.first(target);
        // Accepts [24, 36): base 24 plus a random extra that stays below half of 24.
        assertTrue(damage >= 24 && damage < 24 + 12, "24 + up to half of 24, got " + damage);
        assertTrue(round.m_213877_());

        // Cooldown counts from the release. One tick has passed above, 28 more make 29 and the
        // item is still cooling, and the 30th tick clears it.
        assertTrue(player.m_36335_().m_41519_(gun.m_41720_()));
        ticks(28);
        assertTrue(player.m_36335_().m_41519_(gun.m_41720_()));
        level.tick();
        assertFalse(player.m_36335_().m_41519_(gun.m_41720_()));
    }

    @Test
    void aReleaseBeforeThreeTicksFiresNothingAndThreeTicksFireAtPowerOneTenth() {
        ItemStack gun = hold(ItemInit.F2.get());
        ItemStack ammo = new ItemStack(ItemInit.SNIPERAMMO.get(), 3);
        // Ammo in the off hand counts as well as ammo in the inventory.
        player.m_21008_(InteractionHand.OFF_HAND, ammo);

        gun.m_41682_(level, player, InteractionHand.MAIN_HAND);
        // Two ticks of charge is under the three-tick threshold: the release fires nothing, keeps
        // all 3 ammo and starts no cooldown.
        ticks(2);
        player.m_21253_();
        assertTrue(shots(EntitySniperAmmo.class).isEmpty());
        assertEquals(3, ammo.m_41613_());
        assertFalse(player.m_36335_().m_41519_(gun.m_41720_()));

        // Right after the empty release, a new use starts a fresh charge from zero.
        gun.m_41682_(level, player, InteractionHand.MAIN_HAND);
        ticks(3);
        player.m_21253_();
        // t = 3/20: (t² + 2t) / 3 = 0.1075, times 30.
        assertEquals(3.225, only(EntitySniperAmmo.class).m_20184_().m_82553_(), 0.1);
        // Even the weakest shot spends one ammo.
        assertEquals(2, ammo.m_41613_());
    }

    @Test
    void eachGunTakesItsOwnAmmoAndFiresItsOwnRoundAtItsOwnSpeedAndCooldown() {
        // Each row gives the gun, its ammo item, its round class, the expected speed and the
        // cooldown in ticks, where 0 means no cooldown at all.
        check(ItemInit.SA110.get(), ItemInit.SNIPERAMMO.get(), EntitySniperAmmo.class, 30, 20);
        check(ItemInit.GM79.get(), ItemInit.GM79B.get(), EntityGM79B.class, 3, 0);
        check(ItemInit.M1897.get(), ItemInit.M1897B.get(), EntityM1897B.class, 30, 0);
        check(ItemInit.WCX.get(), ItemInit.RIFLEAMMO.get(), EntityRifleAmmo.class, 30, 0);
        check(ItemInit.MOREAUHEAD.get(), ItemInit.MOSPITTER.get(), EntityMoSpitter.class, 30, 0);
        check(ItemInit.ZGUN.get(), ItemInit.BOWSHOOT.get(), EntityBOWShoot.class, 30, 0);
    }

    /**
     * Builds its own level and player so rounds, cooldowns and ammo from earlier rows cannot mix.
     * It gives two ammo so that spending exactly one is visible, charges 20 ticks and releases,
     * then requires one projectile of the right class, a speed within 3% and one ammo left.
     */
    private void check(Item gunItem, Item ammoItem, Class<? extends Projectile> round, double speed, int cooldown) {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        player.m_20242_(true);
        player.m_6853_(true);
        ItemStack gun = new ItemStack(gunItem);
        player.m_21008_(InteractionHand.MAIN_HAND, gun);
        ItemStack ammo = new ItemStack(ammoItem, 2);
        player.m_150109_().m_6836_(9, ammo);

        gun.m_41682_(level, player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < 20; i++) {
            level.tick();
        }
        player.m_21253_();

        // Any Projectile is counted here, so a gun that also spawned a second round of another
        // class would fail the size check.
        List<Entity> fired = level.allEntities().stream().filter(e -> e instanceof Projectile).toList();
        assertEquals(1, fired.size(), gunItem + " fires one round");
        assertInstanceOf(round, fired.get(0), gunItem + "'s round");
        assertEquals(speed, fired.get(0).m_20184_().m_82553_(), speed * 0.03, gunItem + "'s speed");
        assertEquals(1, ammo.m_41613_(), gunItem + " spends one " + ammoItem);
        // The release adds no tick, so cooldown - 1 ticks keep the item cooling and one more
        // clears it. For example, SA110's 20 is still cooling after 19 ticks and clear after 20.
        if (cooldown == 0) {
            assertFalse(player.m_36335_().m_41519_(gunItem), gunItem + " has no cooldown");
        } else {
            for (int i = 0; i < cooldown - 1; i++) {
                level.tick();
            }
            assertTrue(player.m_36335_().m_41519_(gunItem));
            level.tick();
            assertFalse(player.m_36335_().m_41519_(gunItem), gunItem + " cools down " + cooldown + " ticks");
        }
    }

    @Test
    void withoutAmmoUseFailsAndInCreativeEachGunFiresItsOwnRoundAnyway() {
        ItemStack gun = hold(ItemInit.F2.get());
        // With no ammo anywhere, use answers FAIL and m_6117_ stays false, so no charge begins.
        assertEquals(InteractionResult.FAIL, gun.m_41682_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        assertFalse(player.m_6117_());

        // The abilities flag set here is the mode the test name calls creative; from now on no
        // ammo is ever given.
        player.m_150110_().f_35937_ = true;
        creativeShot(ItemInit.F2.get(), EntitySniperAmmo.class);
        creativeShot(ItemInit.SA110.get(), EntitySniperAmmo.class);
        creativeShot(ItemInit.GM79.get(), EntityGM79B.class);
        creativeShot(ItemInit.M1897.get(), EntityM1897B.class);
        creativeShot(ItemInit.WCX.get(), EntityRifleAmmo.class);
        creativeShot(ItemInit.MOREAUHEAD.get(), EntityMoSpitter.class);
        creativeShot(ItemInit.ZGUN.get(), EntityBOWShoot.class);
    }

    private void creativeShot(Item gunItem, Class<? extends Projectile> round) {
        // Counts earlier rounds of the same class first, since F2 and SA110 both fire sniper
        // rounds and all shots stay in the shared level.
        int before = shots(round).size();
        // Each call replaces the main-hand stack with a new gun, while the player keeps the flag
        // set above.
        ItemStack gun = hold(gunItem);
        assertEquals(InteractionResult.CONSUME, gun.m_41682_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        ticks(20);
        player.m_21253_();
        assertEquals(before + 1, shots(round).size(), gunItem + " fires without ammo in creative");
    }

    @Test
    void theMoreauHeadGivesItsUserWaterBreathingAndConduitPower() {
        ItemStack gun = hold(ItemInit.MOREAUHEAD.get());
        // Four spit ammo in slot 3 so the full-charge shot can fire.
        player.m_150109_().m_6836_(3, new ItemStack(ItemInit.MOSPITTER.get(), 4));
        gun.m_41682_(level, player, InteractionHand.MAIN_HAND);
        ticks(20);
        player.m_21253_();

        // After one shot the user carries f_19608_ for 200 ticks and f_19592_ for 60, both at
        // amplifier 1, read without ticking.
        effect(player, MobEffects.f_19608_, 200, 1);
        effect(player, MobEffects.f_19592_, 60, 1);
    }

    @Test
    void eachRoundHurtsByTheBaseItsTargetsKindGetsPlusUpToHalfItsDamage() {
        // Each row gives a round's constructor, a target kind, the base that kind takes, and the
        // spread, of which less than half may be added. Bases change with the kind while the
        // spread stays fixed: a sniper round asks 24 of a mannequin but 45 of a LYCANA, both with
        // spread 24.
        hit(EntitySniperAmmo::new, EntityInit.MANNEQUIN.get(), 24, 24);
        hit(EntitySniperAmmo::new, EntityInit.LYCANA.get(), 45, 24);
        hit(EntityM1897B::new, EntityInit.MANNEQUIN.get(), 8, 8.5);
        hit(EntityM1897B::new, EntityInit.SAMCA.get(), 13, 8.5);
        hit(EntityRifleAmmo::new, EntityInit.MANNEQUIN.get(), 6, 6);
        hit(EntityRifleAmmo::new, EntityInit.LYCANA.get(), 10, 6);
        hit(EntityM1851B::new, EntityInit.MANNEQUIN.get(), 19, 18);
        hit(EntityM1851B::new, EntityInit.BEI.get(), 30, 18);
        hit(EntityGM79B::new, EntityInit.MANNEQUIN.get(), 25, 30);
        hit(EntityGM79B::new, EntityInit.BEIBABY.get(), 80, 30);
        hit(EntityMoSpitter::new, EntityInit.MANNEQUIN.get(), 6, 6);
        hit(EntityMoSpitter::new, EntityInit.ETHAN.get(), 10, 6);
        hit(EntityBOWShoot::new, EntityInit.MANNEQUIN.get(), 6, 6);
        // Kinds can also take less than a mannequin: HEISEN takes 4 from a bow shot against the
        // mannequin's 6.
        hit(EntityBOWShoot::new, EntityInit.HEISEN.get(), 4, 6);
    }

    /**
     * Builds a private level, shooter and target 3 blocks along +z, then sets the round going with
     * m_37251_. The round is added to the level and stepped once with m_8119_ directly, with no
     * level tick, so one move must carry it into the target.
     */
    private LivingEntity hit(BiFunction<Level, LivingEntity, ? extends Projectile> make, EntityType<? extends LivingEntity> kind,
            float base, double spread) {
        ServerLevel level = TestWorld.level();
        ServerPlayer shooter = TestWorld.player(level);
        LivingEntity target = TestWorld.spawn(kind, level, 0, 0, 3);
        Projectile round = make.apply(level, shooter);
        round.m_37251_(shooter, 0, 0, 0, 5, 0);
        level.m_7967_(round);
        round.m_8119_();

        // The instance recorder sees this private level's attack because it listens on the global
        // bus.
        float damage = hits.first(target);
        String what = round.getClass().getSimpleName() + " on " + target.getClass().getSimpleName();
        // Accepts [base, base + spread / 2). For a GM79B on a mannequin that is base 25 and spread
        // 30, so 25 up to but not including 40.
        assertTrue(damage >= base && damage < base + 0.5 * spread, what + ": " + damage);
        assertTrue(round.m_213877_(), what + " is gone after the hit");
        // The target is returned so callers can inspect its effects and the level it lives in.
        return target;
    }

    @Test
    void spitAndBowShotsAddTheirEffectsAndTheGrenadeExplodes() {
        LivingEntity spat = hit(EntityMoSpitter::new, EntityInit.MANNEQUIN.get(), 6, 6);
        // Spit gives one of two random outcomes: f_19614_ for 100 ticks at amplifier 1, or
        // f_19597_ for 50 at 0 together with f_19610_ for 60 at 1. Either branch passes.
        if (spat.m_21023_(MobEffects.f_19614_)) {
            effect(spat, MobEffects.f_19614_, 100, 1);
        } else {
            effect(spat, MobEffects.f_19597_, 50, 0);
            effect(spat, MobEffects.f_19610_, 60, 1);
        }

        LivingEntity shot = hit(EntityBOWShoot::new, EntityInit.MANNEQUIN.get(), 6, 6);
        MobEffectInstance deadly = shot.m_21124_(EffectInit.DEADLY.get());
        MobEffectInstance burn = shot.m_21124_(EffectInit.BURN.get());
        MobEffectInstance erosion = shot.m_21124_(EffectInit.EROSION.get());
        // Exactly one of the three mod effects may land per bow shot.
        assertEquals(1, (deadly == null ? 0 : 1) + (burn == null ? 0 : 1) + (erosion == null ? 0 : 1));
        MobEffectInstance one = deadly != null ? deadly : burn != null ? burn : erosion;
        // The duration tells which one landed: 100 for deadly, 50 for burn, 60 for erosion; the
        // amplifier is 1 in each case.
        assertEquals(deadly != null ? 100 : burn != null ? 50 : 60, one.m_19557_());
        assertEquals(1, one.m_19564_());

        LivingEntity blasted = hit(EntityGM79B::new, EntityInit.MANNEQUIN.get(), 25, 30);
        // The blast is read from the target's own level via f_19853_, the private one hit() built,
        // because the field level saw no shot.
        Explosion blast = blasted.f_19853_.explosions.get(0);
        assertEquals(2.0F, blast.radius());
        assertEquals(Explosion.BlockInteraction.DESTROY, blast.blockInteraction());
        assertEquals(null, blast.m_252906_());
    }

    /**
     * Fails naming the effect and entity when it is absent, then compares exact duration and
     * amplifier as applied, since no tick runs in between.
     */
    private static void effect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance instance = entity.m_21124_(effect);
        assertNotNull(instance, effect + " on " + entity);
        assertEquals(duration, instance.m_19557_());
        assertEquals(amplifier, instance.m_19564_());
    }

    /**
     * Replaces whatever the main hand held with a fresh single stack of the item.
     */
    private ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    private void ticks(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /**
     * Scans every entity in the shared level, so rounds from earlier shots in the same test stay
     * counted.
     */
    private <T> List<T> shots(Class<T> type) {
        return level.allEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Fails with the class name unless exactly one entity of that type exists.
     */
    private <T> T only(Class<T> type) {
        List<T> all = shots(type);
        assertEquals(1, all.size(), "one " + type.getSimpleName());
        return all.get(0);
    }
}
