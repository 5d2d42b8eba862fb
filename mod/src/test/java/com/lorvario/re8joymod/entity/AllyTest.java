/*
 * Checks the allied creatures by spawning them into a fresh TestWorld level, handing them a target
 * or a player, advancing ticks, and then asserting on their chosen target, the bolts they spawn,
 * effects, health and riding state. Each test builds its own level, and a contrasting case gets a
 * second level, so bolts and entities from one case never show up in the other. The two stream
 * methods feed the parameterized tests with entity types grouped by the shooting goal they share,
 * each named by its registry id. firstTarget waits for a target choice that some goals only make
 * on certain ticks.
 */
package com.lorvario.re8joymod.entity;

import static com.lorvario.re8joymod.TestWorld.entities;
import static com.lorvario.re8joymod.TestWorld.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Named;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** The village defenders' targets and shots, the tameable daughter, and Ash. */
class AllyTest {

    @Test
    void chrisTargetsAnEnemyMobButNeverACreeper() {
        ServerLevel level = TestWorld.level();
        EntityChris chris = TestWorld.spawn(EntityInit.CHRIS.get(), level, 0, 0, 0);
        // Its first two draws, its target goals' checks (1 in 10 for players, 1 in 5 for mobs), pass:
        // it looks on its first tick, before the Plagas creeper can come to blow up the ganado.
        chris.m_21187_().setSeed(Creatures.seed(random -> random.nextInt(10) == 0 && random.nextInt(10) == 0));
        // The Plagas creeper stands nearer than the ganado, so picking the ganado shows that the
        // creeper is excluded, not merely farther away.
        TestWorld.spawn(EntityInit.PLAGASCREEPER.get(), level, 2, 0, 0);
        EntityVillagerGanado ganado = TestWorld.spawn(EntityInit.VILLAGERGANADO.get(), level, 8, 0, 0);
        assertSame(ganado, firstTarget(chris));
    }

    @Test
    void leonTargetsTheBossesOnItsListButNotAGanado() {
        ServerLevel level = TestWorld.level();
        EntityLeon leon = TestWorld.spawn(EntityInit.LEON.get(), level, 0, 0, 0);
        // The ganado is at 3 blocks and Heisen at 10, so a pick of Heisen shows the choice follows
        // Leon's list rather than distance.
        TestWorld.spawn(EntityInit.VILLAGERGANADO.get(), level, 3, 0, 0);
        EntityHeisen heisen = TestWorld.spawn(EntityInit.HEISEN.get(), level, 10, 0, 0);
        assertSame(heisen, firstTarget(leon));
    }

    /**
     * Each case is named by its registry id, so a failure shows which of the three types broke.
     */
    static Stream<Named<RegistryObject<? extends EntityType<? extends EntityChris>>>> chrisShooters() {
        return Stream.<RegistryObject<? extends EntityType<? extends EntityChris>>>of(
                EntityInit.CHRIS, EntityInit.ADA, EntityInit.ROSEMARY).map(type -> Named.of(type.getId().toString(), type));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("chrisShooters")
    void chrisAndThoseWhoShareHisGoalFireABoltAtTick30ThenEvery35Ticks(
            RegistryObject<? extends EntityType<? extends EntityChris>> type) {
        ServerLevel level = TestWorld.level();
        EntityChris shooter = TestWorld.spawn(type.get(), level, 0, 0, 0);
        EntityVillagerGanado ganado = TestWorld.spawn(EntityInit.VILLAGERGANADO.get(), level, 10, 0, 0);
        // The target is given directly, so the timing below does not depend on the target goals'
        // random checks.
        shooter.m_6710_(ganado);
        // 29 ticks and then 1 more pins the first shot to exactly tick 30: none may exist before
        // it.
        ticks(shooter.f_19853_, 29);
        assertTrue(entities(level, EntityBOWShoot.class).isEmpty());
        ticks(shooter.f_19853_, 1);
        EntityBOWShoot bolt = entities(level, EntityBOWShoot.class).get(0);
        assertSame(shooter, bolt.m_37282_());
        // Base 6 times 1.2 gives 7.2.
        assertEquals(6.0D * 1.2D, bolt.damage, 1.0E-9D);
        assertEquals(15.5D, bolt.m_20184_().m_82553_(), 0.5D); // the shooter's fall adds about 0.2, inaccuracy 0.75 at most 0.2 either way
        // The ganado lies along +x from the shooter, so most of the roughly 15.5 speed must fall
        // on that component.
        assertTrue(bolt.m_20184_().f_82479_ > 15.0D, "aimed at the target");
        assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == SoundInit.M1851.get()));
        // After 34 more ticks (tick 64) there is still one bolt, and the next tick adds a second:
        // 30 + 35 = 65.
        ticks(shooter.f_19853_, 34);
        assertEquals(1, entities(level, EntityBOWShoot.class).size());
        ticks(shooter.f_19853_, 1);
        assertEquals(2, entities(level, EntityBOWShoot.class).size());
    }

    static Stream<Named<RegistryObject<? extends EntityType<? extends EntityChris>>>> leonShooters() {
        return Stream.<RegistryObject<? extends EntityType<? extends EntityChris>>>of(
                EntityInit.LEON, EntityInit.LUIS, EntityInit.ADA4).map(type -> Named.of(type.getId().toString(), type));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("leonShooters")
    void leonAndAda4ShootAtTick16UnlessTheirHealthIsInABraceBand(
            RegistryObject<? extends EntityType<? extends EntityChris>> type) {
        ServerLevel level = TestWorld.level();
        EntityChris shooter = TestWorld.spawn(type.get(), level, 0, 0, 0);
        shooter.m_6710_(TestWorld.spawn(EntityInit.VILLAGERGANADO.get(), level, 10, 0, 0));
        // An unhurt shooter reaches state 3 by tick 16 and fires a bolt worth 7.2.
        ticks(shooter.f_19853_, 16);
        assertEquals(3, shooter.getAttckingState());
        EntityBOWShoot bolt = entities(level, EntityBOWShoot.class).get(0);
        assertEquals(7.2D, bolt.damage, 1.0E-9D);

        // A separate level, so the hurt shooter's check for no bolts cannot see the first
        // shooter's bolt.
        ServerLevel other = TestWorld.level();
        EntityChris hurt = TestWorld.spawn(type.get(), other, 0, 0, 0);
        hurt.m_6710_(TestWorld.spawn(EntityInit.VILLAGERGANADO.get(), other, 10, 0, 0));
        ticks(hurt.f_19853_, 15);
        // Hit just before its 16th tick (between 10 and 20 its own step heals 15 after its goals).
        hurt.m_21153_(15.0F);
        ticks(hurt.f_19853_, 1);
        // State 2 replaces the shot: no bolt is spawned, and the effect read back carries the
        // values 10 and 20.
        assertEquals(2, hurt.getAttckingState());
        assertTrue(entities(other, EntityBOWShoot.class).isEmpty());
        MobEffectInstance brace = hurt.m_21124_(MobEffects.f_19606_);
        assertEquals(10, brace.m_19564_());
        assertEquals(20, brace.m_19557_());
    }

    @Test
    void hankEitherFiresAVolleyOfElevenBoltsOrStompsForATenthOfMaxHealth() {
        boolean volley = false;
        boolean stomp = false;
        // The pick is 70% volley, 30% stomp; 40 Hanks miss one of them with odds below 1e-6.
        for (int hanks = 0; hanks < 40 && !(volley && stomp); hanks++) {
            ServerLevel level = TestWorld.level();
            // Floor under the fight, so Hank and the others stand on blocks rather than falling
            // during the 35 ticks.
            TestWorld.floor(level, 0, 0, 4);
            EntityHank hank = TestWorld.spawn(EntityInit.HANK.get(), level, 0, 0, 0);
            // A target that takes its bolts and blows without fighting back, and behind Hank a pig that only its stomp reaches.
            Villager target = TestWorld.spawn(EntityType.f_20492_, level, 2, 0, 0);
            // A large pool of health, so the target survives eleven bolts or repeated stomps for
            // all 35 ticks and the attack is not cut short.
            target.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
            target.m_21153_(1000.0F);
            // The pig is at -1.5, on the side away from the target at +2. Only an attack that hits
            // around Hank, not one aimed along the shot, can reach it.
            LivingEntity pig = TestWorld.spawn(EntityType.f_20510_, level, -1.5D, 0, 0);
            hank.m_6710_(target);
            // Bolts are gathered into a set every tick, so one that has landed and been removed
            // before tick 35 is still counted, and none is counted twice.
            Set<EntityBOWShoot> bolts = new HashSet<>();
            int state = 0;
            float stomped = 0.0F;
            for (int tick = 1; tick <= 35; tick++) {
                level.tick();
                bolts.addAll(entities(level, EntityBOWShoot.class));
                // By tick 2 the attack has been chosen and, for a stomp, the first hit has landed,
                // so both the state and the pig's health are read then.
                if (tick == 2) {
                    state = hank.getAttckingState();
                    stomped = pig.m_21223_();
                }
            }
            // Volley path: eleven distinct bolts, and the pig, out of the line of fire, keeps its
            // full health.
            if (state == 1) {
                volley = true;
                assertEquals(11, bolts.size());
                assertEquals(pig.m_21233_(), pig.m_21223_());
            } else {
                stomp = true;
                assertEquals(2, state);
                // Stomp path: a single bolt, and the pig's health read at tick 2 is 0.9 of its
                // max, so a tenth was taken.
                assertEquals(1, bolts.size());
                assertEquals(pig.m_21233_() * 0.9F, stomped, 1.0E-4F); // the first stomp, in the tick it is picked
            }
        }
        // The loop only stops early once both outcomes have been seen, so this fails only if one
        // of them never came up.
        assertTrue(volley && stomp);
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("leonShooters")
    void leonAndAda4TakeARegenerationThatHealsWithHealthFrom10To20(
            RegistryObject<? extends EntityType<? extends EntityChris>> type) {
        ServerLevel level = TestWorld.level();
        EntityChris hurt = TestWorld.spawn(type.get(), level, 0, 0, 0);
        // One tick first, so the shooter has run a step in the level before its health is lowered.
        ticks(level, 1);
        hurt.m_21153_(15.0F);
        // Its step gives the effect, then the step it shares with Ethan heals 15; the next tick the effect heals one.
        ticks(level, 2);
        // 15 + 15 from the shared heal + 1 from the effect on the next tick = 31.
        assertEquals(31.0F, hurt.m_21223_());
    }

    @Test
    void leonsBareHandedBonusHitRegeneratesHimOnlyAgainstTheBossesOnHisList() {
        ServerLevel level = TestWorld.level();
        EntityLeon leon = TestWorld.spawn(EntityInit.LEON.get(), level, 0, 0, 0);
        EntityVillagerGanado ganado = TestWorld.spawn(EntityInit.VILLAGERGANADO.get(), level, 1, 0, 0);
        // The attack reports success against the ganado.
        assertTrue(leon.m_7327_(ganado));
        // 8, then the bonus 8 × (1 + r) lands as the part above the first hit.
        float lost = ganado.m_21233_() - ganado.m_21223_();
        // The loss lies between 8 and 16 because the bonus part is randomised.
        assertTrue(lost >= 8.0F && lost <= 16.0F, "lost " + lost);
        // No effect is added, since a ganado is not one of the listed bosses.
        assertNull(leon.m_21124_(MobEffects.f_19605_));

        // Miranda2 is on Leon's list, so this hit adds the effect, with values 60 and 1.
        EntityMiranda2 miranda = TestWorld.spawn(EntityInit.MIRANDA2.get(), level, -1, 0, 0);
        assertTrue(leon.m_7327_(miranda));
        MobEffectInstance regeneration = leon.m_21124_(MobEffects.f_19605_);
        assertEquals(60, regeneration.m_19557_());
        assertEquals(1, regeneration.m_19564_());
    }

    @Test
    void theSummonedDaughterIsTameWith35HealthHitsFor8AndNeverHurtsAPlayer() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        EntitySummonDaughter daughter = TestWorld.spawn(EntityInit.SUMMONDAUGHTER.get(), level, 1, 0, 0);
        assertTrue(daughter.m_21824_());
        assertEquals(35.0F, daughter.m_21233_());
        assertEquals(35.0F, daughter.m_21223_());
        assertEquals(8.0D, daughter.m_21133_(Attributes.f_22281_));

        // The player's health staying at 20 shows that the attack both reports failure and deals
        // nothing.
        assertFalse(daughter.m_7327_(player));
        assertEquals(20.0F, player.m_21223_());
        EntityVillagerGanado ganado = TestWorld.spawn(EntityInit.VILLAGERGANADO.get(), level, 2, 0, 0);
        assertTrue(daughter.m_7327_(ganado));
        // Exactly 8 lost, which matches the attack attribute read above.
        assertEquals(ganado.m_21233_() - 8.0F, ganado.m_21223_());
    }

    @Test
    void herOwnersHandSitsHerUpOrDownMeatHealsHerAndADyeRecoloursHerCollar() {
        ServerLevel level = TestWorld.level();
        ServerPlayer owner = TestWorld.player(level);
        ServerPlayer stranger = TestWorld.player(level);
        EntitySummonDaughter daughter = TestWorld.spawn(EntityInit.SUMMONDAUGHTER.get(), level, 1, 0, 0);
        // Nothing in the game names her owner; a saved owner (or a taming) makes one.
        daughter.m_21828_(owner);

        // A click from the stranger leaves her sitting state unchanged, so only the owner's hand
        // toggles it.
        daughter.m_6071_(stranger, InteractionHand.MAIN_HAND);
        assertFalse(daughter.m_21827_());
        daughter.m_6071_(owner, InteractionHand.MAIN_HAND);
        assertTrue(daughter.m_21827_());
        // A second click from the owner flips her back, so each click toggles the state.
        daughter.m_6071_(owner, InteractionHand.MAIN_HAND);
        assertFalse(daughter.m_21827_());

        // A food item built here; the 3 given to the food builder matches the 3 health she gains
        // (20 to 23), and one of the two items is used up.
        Item meat = new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38757_().m_38767_()));
        owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(meat, 2));
        daughter.m_21153_(20.0F);
        daughter.m_6071_(owner, InteractionHand.MAIN_HAND);
        assertEquals(23.0F, daughter.m_21223_());
        assertEquals(1, owner.m_21205_().m_41613_());

        // A single dye changes the collar to blue and empties the owner's hand.
        owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new DyeItem(DyeColor.BLUE, new Item.Properties())));
        daughter.m_6071_(owner, InteractionHand.MAIN_HAND);
        assertEquals(DyeColor.BLUE, daughter.m_30428_());
        assertTrue(owner.m_21205_().m_41619_());
    }

    @Test
    void ashRidesAGanadoItBumpsAndJumpsOffWithExperienceWhenItsMountIsDying() {
        ServerLevel level = TestWorld.level();
        EntityAsh ash = TestWorld.spawn(EntityInit.ASH.get(), level, 0, 0, 0);
        // The ganado is half a block away, overlapping Ash, so a single tick is enough for Ash to
        // mount it.
        EntityVillagerGanado ganado = TestWorld.spawn(EntityInit.VILLAGERGANADO.get(), level, 0.5D, 0, 0);
        level.tick();
        assertSame(ganado, ash.m_20202_());
        assertEquals(1, ash.getRidingState());

        // Health drops to 0.5, which puts the mount in the dying case that makes Ash get off.
        ganado.m_21153_(0.5F);
        level.tick();
        assertNull(ash.m_20202_());
        assertEquals(0, ash.getRidingState());
        int experience = entities(level, ExperienceOrb.class).stream().mapToInt(ExperienceOrb::m_20801_).sum();
        // The orbs are summed because the experience can be split across several of them; the
        // total must fall in 20 to 39.
        assertTrue(experience >= 20 && experience < 40, "dropped " + experience);
        // Asking for a child with a second Ash returns null, so Ash cannot breed.
        assertNull(ash.m_142606_(level, TestWorld.spawn(EntityInit.ASH.get(), level, 3, 0, 0)), "no offspring");
    }

    @Test
    void ashRunsFromTheChief() {
        ServerLevel level = TestWorld.level();
        EntityAsh ash = TestWorld.spawn(EntityInit.ASH.get(), level, 0, 0, 10);
        // The Chief is 3 blocks further along +z than Ash.
        TestWorld.spawn(EntityInit.CHIEF.get(), level, 0, 0, 13);
        level.tick();
        assertNotNull(ash.m_21573_().getTargetPos());
        // After one tick Ash's path leads to a z below its own 10, away from the Chief.
        assertTrue(ash.m_21573_().getTargetPos().m_123343_() < 10, "flees away from z 13");
    }

    /** Ticks the level until the mob picks a target (some goals only look one tick in five). */
    private static Entity firstTarget(Mob mob) {
        // Capped at 200 ticks, so a mob that never picks a target returns null and fails its
        // assertion instead of hanging the run.
        for (int tick = 0; tick < 200 && mob.m_5448_() == null; tick++) {
            mob.f_19853_.tick();
        }
        return mob.m_5448_();
    }
}
