/*
 * Drives the fire key from key event to server effect in a test world: press() marks KEY_FIRE down
 * and posts a Forge key event, the mod's handler sends a packet over Main.NETWORK, and
 * SimpleChannel.setServerPlayer makes the test's player the sender the server acts for. Each test
 * then reads the world back through spawned entities, recorded sounds and particles, health, chat
 * messages and item cooldowns. Riding the car or helicopter fires the vehicle's weapon, even while
 * an item with its own fire action is held; otherwise the held hammer, wand, gun or blade decides
 * the effect. coolsDown ticks the player to prove each cooldown's exact length.
 */
package com.lorvario.re8joymod.packet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.config.ModCommonConfig;
import com.lorvario.re8joymod.entity.EntityBOWShoot;
import com.lorvario.re8joymod.entity.EntityFallingBlock;
import com.lorvario.re8joymod.entity.EntityHeisencar;
import com.lorvario.re8joymod.entity.EntityHeli;
import com.lorvario.re8joymod.entity.EntityRifleAmmo;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.KeyBindInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;
import com.lorvario.re8joymod.items.ItemCrossbow2;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The fire key sends FirePacket, and the server acts for the ridden vehicle or the held item. */
class FireKeyTest {
    /**
     * Instance fields, so JUnit's default per-method instances give every test its own level and
     * player.
     */
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(level);

    @BeforeEach
    void actAsTheServersPlayer() {
        // Before each test, server-side packet handling is routed to this player, and
        // Main.renderExecute is reset to 0 so the blade test can see it set to 20.
        SimpleChannel.setServerPlayer(player);
        player.m_20242_(true);
        Main.renderExecute = 0;
    }

    /** The client's key handler sees one press of the fire key. */
    private void press() {
        // The key is held down only while the event is posted and released after it, so each call
        // counts as a single press.
        KeyBindInit.KEY_FIRE.m_7249_(true);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(KeyBindInit.KEY_FIRE.getKeyCode(), 0, 1, 0));
        KeyBindInit.KEY_FIRE.m_7249_(false);
    }

    private ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    private <T> List<T> all(Class<T> type) {
        return level.allEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    private LivingEntity mannequin(double x, double z) {
        return TestWorld.spawn(EntityInit.MANNEQUIN.get(), level, x, 0, z);
    }

    private boolean played(SoundEvent sound, float volume) {
        // Matches both the sound and its exact float volume.
        return level.sounds.stream().anyMatch(s -> s.sound() == sound && s.volume() == volume);
    }

    /**
     * Ticks the player ticks - 1 times and expects the item still cooling, then one more tick must
     * clear it, so the cooldown is exactly ticks long counted from the last press; for 200 that is
     * 199 ticks cooling and clear on the 200th.
     */
    private void coolsDown(Item item, int ticks) {
        for (int i = 0; i < ticks - 1; i++) {
            player.m_8119_();
        }
        assertTrue(player.m_36335_().m_41519_(item));
        player.m_8119_();
        assertFalse(player.m_36335_().m_41519_(item), item + " cools down for " + ticks);
    }

    @Test
    void theVKeyIsRegisteredOnceWithTheTeleportKeyAndOnlyAPressOfItSendsAFirePacket() {
        // GLFW key code 86 is V; the fire key must appear once in the option list next to the
        // teleport key.
        List<KeyMapping> keys = List.of(Minecraft.m_91087_().f_91066_.f_92059_);
        assertEquals(1, Collections.frequency(keys, KeyBindInit.KEY_FIRE));
        assertTrue(keys.contains(KeyBindInit.KEY_TELEPORT));
        assertEquals(86, KeyBindInit.KEY_FIRE.getKeyCode());
        // Delivered packets are counted before and after, so only new ones matter.
        int sent = Main.NETWORK.getDeliveredContexts().size();

        // A press of key 65 (A) must send nothing.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(65, 0, 1, 0));
        assertEquals(sent, Main.NETWORK.getDeliveredContexts().size());
        press();
        assertEquals(sent + 1, Main.NETWORK.getDeliveredContexts().size());
        assertSame(player, Main.NETWORK.getDeliveredContexts().get(sent).getSender());
    }

    @Test
    void inTheCarTheKeyShootsAFireballWhereTheDriverLooksWhateverTheDriverHolds() {
        EntityHeisencar car = TestWorld.spawn(EntityInit.HEISENCAR.get(), level, 0, 0, 0);
        // Interacting with the car puts the player in it; the gun is held afterwards to show it is
        // ignored.
        car.m_6071_(player, InteractionHand.MAIN_HAND);
        hold(ItemInit.ZGUN.get());
        press();

        SmallFireball fireball = all(SmallFireball.class).get(0);
        assertSame(player, fireball.m_37282_());
        assertEquals(0.1, fireball.f_36815_, 1e-9);
        assertTrue(played(SoundInit.ENTITY_HEISENCAR_FIRING.get(), 0.6F));
        // No bow shot and no gun cooldown: the held zombie gun did not fire.
        assertTrue(all(EntityBOWShoot.class).isEmpty());
        assertFalse(player.m_36335_().m_41519_(ItemInit.ZGUN.get()));
        fliesClearOf(car, fireball);
    }

    /** The shot leaves the vehicle it was fired from over the next ticks without hitting it or its driver. */
    private void fliesClearOf(LivingEntity vehicle, Entity shot) {
        // After ten ticks the vehicle and driver must be at full health, the shot not yet removed
        // and more than 3 blocks from the vehicle.
        for (int tick = 0; tick < 10; tick++) {
            level.tick();
        }
        assertEquals(vehicle.m_21233_(), vehicle.m_21223_());
        assertEquals(player.m_21233_(), player.m_21223_());
        assertFalse(shot.m_213877_());
        assertTrue(shot.m_20270_(vehicle) > 3.0F, "at " + shot.m_20182_());
    }

    @Test
    void inTheHelicopterTheKeyFiresARifleRoundAtSpeed5() {
        EntityHeli heli = TestWorld.spawn(EntityInit.HELI.get(), level, 0, 0, 0);
        heli.m_6071_(player, InteractionHand.MAIN_HAND);
        press();

        EntityRifleAmmo round = all(EntityRifleAmmo.class).get(0);
        assertSame(player, round.m_37282_());
        // Speed 5 within 0.2.
        assertEquals(5.0, round.m_20184_().m_82553_(), 0.2);
        assertTrue(played(SoundInit.REFILEFIRE.get(), 1.0F));
        fliesClearOf(heli, round);
    }

    @Test
    void theHammerSlamsEveryNonPlayerWithin8ForATenthOfItsHealthRaisesThirteenBlocksAndRests200Ticks() {
        ItemStack hammer = hold(ItemInit.URIASHAMMER.get());
        // Mannequins have 30 health; the near one is about 4.24 from the player, inside 8, and
        // loses a tenth (3), leaving 27; the far one at 12 keeps 30.
        LivingEntity near = mannequin(3, 3);
        LivingEntity far = mannequin(12, 0);
        ServerPlayer other = TestWorld.player(level);
        // Another player 2 blocks away must not be hit, since players are excluded.
        other.m_6034_(2, 0, 0);
        press();

        assertEquals(27.0F, near.m_21223_());
        assertEquals(30.0F, far.m_21223_());
        assertEquals(other.m_21233_(), other.m_21223_());
        assertEquals(13, all(EntityFallingBlock.class).size());

        // A second press during the cooldown adds no falling blocks.
        press();
        assertEquals(13, all(EntityFallingBlock.class).size());
        coolsDown(hammer.m_41720_(), 200);

        // The saw's press raises no further blocks.
        hold(ItemInit.SAW.get());
        press();
        assertEquals(13, all(EntityFallingBlock.class).size());
    }

    @Test
    void theWandHitsEveryNonPlayerWithin3ForAFifthOfItsHealthAndThrowsItByDistanceSquared() {
        ItemStack wand = hold(ItemInit.SADDLERWAND.get());
        // At 1.5, inside 3, a fifth of 30 (6) leaves 24; the one at 5 is out of range.
        LivingEntity near = mannequin(1.5, 0);
        LivingEntity far = mannequin(5, 0);
        press();

        assertEquals(24.0F, near.m_21223_());
        // 1.5 / 2.25 × 6 outwards and 0.2 up.
        assertEquals(new Vec3(4.0, 0.2, 0), near.m_20184_());
        assertEquals(30.0F, far.m_21223_());
        assertEquals("Push!", player.messages.get(0).getString());
        coolsDown(wand.m_41720_(), 120);
    }

    @Test
    void theZombieGunFiresABowShotAtSpeed10AndRests20Ticks() {
        ItemStack gun = hold(ItemInit.ZGUN.get());
        press();

        EntityBOWShoot shot = all(EntityBOWShoot.class).get(0);
        assertSame(player, shot.m_37282_());
        // Speed 10 within 0.3.
        assertEquals(10.0, shot.m_20184_().m_82553_(), 0.3);
        assertTrue(played(SoundInit.REFILEFIRE.get(), 2.5F));
        assertEquals("Fire!", player.messages.get(0).getString());
        // The gun's time field is 0 right after firing.
        assertEquals(0, ((ItemCrossbow2) gun.m_41720_()).time);
        // A press during the 20-tick cooldown fires no second shot.
        press();
        assertEquals(1, all(EntityBOWShoot.class).size());
        coolsDown(gun.m_41720_(), 20);
    }

    @Test
    void aBladeExecutesAWeakTargetInFront() {
        ItemStack sword = hold(ItemInit.KSWORD.get());
        // Target 1.5 ahead at z with angles 45 and 5, and health 7, under the 7.5 threshold.
        LivingEntity target = mannequin(0, 1.5);
        target.m_146922_(45);
        target.m_146926_(5);
        target.m_21153_(7);
        press();

        assertTrue(target.m_21224_());
        // The player is moved to the target's position and takes both of its angles.
        assertEquals(new Vec3(0, 0, 1.5), player.m_20182_());
        assertEquals(45, player.m_146908_());
        assertEquals(5, player.m_146909_());
        MobEffectInstance resistance = player.m_21124_(MobEffects.f_19606_);
        assertEquals(2, resistance.m_19557_());
        assertEquals(20, resistance.m_19564_());
        assertEquals("Execute!", player.messages.get(0).getString());
        // Twenty flame particles are spawned and renderExecute is set to 20.
        assertEquals(20, level.particles.stream().filter(p -> p.options() == ParticleInit.FLAME_PARTICLE.get()).count());
        assertEquals(20, Main.renderExecute);
        coolsDown(sword.m_41720_(), 200);
    }

    @Test
    void anExecuteNeedsHealthUnderTheConfiguredShareWithTheKnifesAndSawsBonusOrUnder5ForBigTargets() {
        EntityType<? extends LivingEntity> mannequin = EntityInit.MANNEQUIN.get();
        // A quarter of 30 is 7.5; the knife adds 5% (1.5) and the saw 10% (3).
        assertTrue(executes(ItemInit.KSWORD.get(), mannequin, 7.4F));
        assertFalse(executes(ItemInit.KSWORD.get(), mannequin, 7.5F));
        // Knife threshold 7.5 + 1.5 = 9, so 8.9 executes and 9.1 does not; for the saw it is 7.5 +
        // 3 = 10.5, between 10.4 and 10.6.
        assertTrue(executes(ItemInit.COMBATKNIFE.get(), mannequin, 8.9F));
        assertFalse(executes(ItemInit.COMBATKNIFE.get(), mannequin, 9.1F));
        assertTrue(executes(ItemInit.SAW.get(), mannequin, 10.4F));
        assertFalse(executes(ItemInit.SAW.get(), mannequin, 10.6F));
        // Urias has 100 health: only under 5 counts.
        assertTrue(executes(ItemInit.KSWORD.get(), EntityInit.URIAS.get(), 4.9F));
        assertFalse(executes(ItemInit.KSWORD.get(), EntityInit.URIAS.get(), 5.0F));

        // A share of 0.5 makes the mannequin threshold 15, so 14.9 executes; the finally block
        // restores 0.25, which the other cases assume.
        ModCommonConfig.CAN_EXECUTE.set(0.5D);
        try {
            assertTrue(executes(ItemInit.KSWORD.get(), mannequin, 14.9F));
        } finally {
            ModCommonConfig.CAN_EXECUTE.set(0.25D);
        }
    }

    /**
     * Uses its own level and player so each case starts clean, and places the target 1.5 ahead at
     * z.
     */
    private boolean executes(Item blade, EntityType<? extends LivingEntity> kind, float health) {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        player.m_20242_(true);
        SimpleChannel.setServerPlayer(player);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(blade));
        Entity target = TestWorld.spawn(kind, level, 0, 0, 1.5);
        ((LivingEntity) target).m_21153_(health);
        press();
        // The cooldown shows whether an execute happened, and the next line requires the target to
        // be dead exactly when it did.
        boolean executed = player.m_36335_().m_41519_(blade);
        assertEquals(executed, ((LivingEntity) target).m_21224_());
        return executed;
    }
}
