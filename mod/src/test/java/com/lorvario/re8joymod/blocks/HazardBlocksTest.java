/*
 * Checks four hazard blocks, each in a fresh level: a mine that hurts and then blows up under
 * whatever lands on it, a mucus block that slows and hurts what stands in it, and oil drums and
 * liquid nitrogen that react when an arrow strikes them. A hurt listener registered once in the
 * static block appends every hurt to the shared HURTS list, and hurtsOf picks out one entity's
 * entries. Each test puts its block at AT with place and makes contact through landOn, which ticks
 * the level once, or through shoot, which calls the block's hit handler directly. It then inspects
 * effects, recorded hurts, the level's explosions and the blocks left behind.
 */
package com.lorvario.re8joymod.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.TargetBlockTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.Test;

/** The mine and mucus hurt what touches them; oil drums and liquid nitrogen react to projectiles. */
class HazardBlocksTest {
    private static final BlockPos AT = new BlockPos(0, 64, 0);
    /** Every hurt the game reports, in order: who, the damage source's id, who caused it, how much. */
    private static final List<Hurt> HURTS = new ArrayList<>();

    /**
     * As a record, two Hurts are equal when entity, source id, cause and amount all match, so a
     * test can check a whole expected hurt in one assertEquals.
     */
    private record Hurt(LivingEntity entity, String source, Entity cause, float amount) {
    }

    static {
        // LOWEST priority runs this after other listeners, so the recorded amount is the final
        // one. With receiveCanceled false, a cancelled hurt is not recorded. HURTS is never
        // cleared, so hurts from earlier tests stay in it.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, LivingHurtEvent.class,
                event -> HURTS.add(new Hurt(event.getEntity(), event.getSource().m_19385_(), event.getSource().m_7639_(), event.getAmount())));
    }

    /**
     * Filters by identity, so only hurts of this exact entity object come back, in the order they
     * were posted; each test spawns fresh entities, so get(0) is that entity's first hurt.
     */
    private static List<Hurt> hurtsOf(LivingEntity entity) {
        return HURTS.stream().filter(hurt -> hurt.entity() == entity).toList();
    }

    private static Block place(Level level, BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
        return block;
    }

    /** The entity comes down on the top of the block at AT (at the given height) as the level ticks once. */
    private static void landOn(Level level, Entity entity, double top) {
        entity.m_6034_(0.5D, top, 0.5D);
        // Every landing starts from the same motion (0.1, -0.1, -0.1), which is what lets the
        // mucus test compare the player's motion after the tick with the walker's.
        entity.m_20334_(0.1D, -0.1D, -0.1D);
        level.tick();
    }

    /** An arrow shot by the player strikes the top face of the block at AT (the hit point lies on the block above's edge). */
    private static Arrow shoot(ServerLevel level, ServerPlayer shooter) {
        Arrow arrow = new Arrow(level, shooter);
        BlockState state = level.m_8055_(AT);
        // Calling the block's handler with a hit on AT's UP face, instead of flying the arrow,
        // fixes the hit point at (0.5, 65, 0.5), the value the trigger entry is later checked
        // against.
        state.m_60734_().m_5581_(level, state, new BlockHitResult(new Vec3(0.5D, 65.0D, 0.5D), Direction.UP, AT, false), arrow);
        return arrow;
    }

    /**
     * Demands exactly one explosion, so a hazard that went off twice fails here; it also checks
     * that none of them starts fire.
     */
    private static void assertBlast(Level level, float radius, Explosion.BlockInteraction interaction) {
        assertEquals(1, level.explosions.size());
        Explosion blast = level.explosions.get(0);
        assertEquals(new Vec3(0.0D, 64.0D, 0.0D), blast.center());
        assertEquals(radius, blast.radius());
        assertFalse(blast.fire());
        assertEquals(interaction, blast.blockInteraction());
    }

    /**
     * One tick on the mine must give the effect read into harm with both checked values 1, a
     * 15-point inFire hurt with no causing entity, the radius-3 DESTROY blast, and AT cleared of
     * the mine.
     */
    @Test
    void steppingOnTheMineHurtsTheEntityThenBlowsTheMineUp() {
        ServerLevel level = TestWorld.level();
        place(level, AT, BlockInit.MINE.get());
        LivingEntity victim = TestWorld.spawn(EntityInit.VERDUGO.get(), level, 0.5D, 64.25D, 0.5D);

        landOn(level, victim, 64.25D);

        MobEffectInstance harm = victim.m_21124_(MobEffects.f_19602_);
        assertEquals(1, harm.m_19557_());
        assertEquals(1, harm.m_19564_());
        // get(0) is the victim's earliest recorded hurt, so the mine's own damage must come before
        // any hurt from its blast.
        assertEquals(new Hurt(victim, "inFire", null, 15.0F), hurtsOf(victim).get(0));
        assertBlast(level, 3.0F, Explosion.BlockInteraction.DESTROY);
        assertTrue(level.m_8055_(AT).m_60795_());
    }

    /**
     * An item entity has no health or effects, so only the blast and the cleared block are
     * checked; the mine goes off for a non-living entity too.
     */
    @Test
    void anythingNotLivingStillSetsTheMineOff() {
        ServerLevel level = TestWorld.level();
        place(level, AT, BlockInit.MINE.get());
        ItemEntity item = new ItemEntity(level, 0.5D, 64.25D, 0.5D, new ItemStack(Items.f_42583_), 0.0D, 0.0D, 0.0D);
        level.m_7967_(item);

        landOn(level, item, 64.25D);

        assertBlast(level, 3.0F, Explosion.BlockInteraction.DESTROY);
        assertTrue(level.m_8055_(AT).m_60795_());
    }

    @Test
    void mucusHalvesHorizontalSpeedAndDealsOneDamagePerContact() {
        ServerLevel level = TestWorld.level();
        place(level, AT, BlockInit.MUCUS_BLOCK.get());
        ServerPlayer player = TestWorld.player(level);
        // The same landing on plain ground, to compare its motion with.
        ServerLevel plain = TestWorld.level();
        place(plain, AT, Blocks.f_50493_);
        ServerPlayer walker = TestWorld.player(plain);
        landOn(plain, walker, 65.0D);

        // Its top is at 14 of 16: what stands on it is inside the block.
        landOn(level, player, 64.875D);

        Vec3 ground = walker.m_20184_();
        // Only x and z are halved, and y stays as the walker's: whatever one tick on plain ground
        // makes of the starting motion, the player's x and z must be exactly half of it.
        assertEquals(new Vec3(ground.f_82479_ * 0.5D, ground.f_82480_, ground.f_82481_ * 0.5D), player.m_20184_());
        // A 1-point hurt with the cactus source id and no causer takes the player from 20 health
        // to the 19 checked next.
        assertEquals(new Hurt(player, "cactus", null, 1.0F), hurtsOf(player).get(0));
        assertEquals(19.0F, player.m_21223_());
        assertSame(ParticleTypes.f_123753_, level.particles.get(0).options());
    }

    /**
     * The shooter at x 2.5 and near at x -1.5 are both 2 blocks from AT's centre (0.5, 64, 0.5),
     * while outside at z 4.5 is 4 blocks away.
     */
    @Test
    void anOilDrumHitByAProjectileHurtsAllWithinTwoBlocksAndBurns() {
        ServerLevel level = TestWorld.level();
        place(level, AT, BlockInit.OILDRUMS.get());
        ServerPlayer shooter = TestWorld.player(level);
        shooter.m_6034_(2.5D, 64.0D, 0.5D);
        LivingEntity near = TestWorld.spawn(EntityInit.VERDUGO.get(), level, -1.5D, 64.0D, 0.5D);
        LivingEntity outside = TestWorld.spawn(EntityInit.VERDUGO.get(), level, 0.5D, 64.0D, 4.5D);
        TargetBlockTrigger trigger = CriteriaTriggers.f_10561_;
        // Counts the entries earlier tests left on the shared trigger, so get(fired) below is the
        // one this hit adds.
        int fired = trigger.getFired().size();

        Arrow arrow = shoot(level, shooter);

        // 30% of each one's max health (20 and 100), from an explosion it "caused" itself.
        assertEquals(new Hurt(shooter, "explosion.player", shooter, 20.0F * 0.3F), hurtsOf(shooter).get(0));
        assertEquals(new Hurt(near, "explosion.player", near, 100.0F * 0.3F), hurtsOf(near).get(0));
        // Something else could hurt outside, so the test only rules out a self-caused hurt, the
        // form the drum deals.
        assertTrue(hurtsOf(outside).stream().noneMatch(hurt -> hurt.cause() == outside));
        // The drum is not simply removed: AT now holds this other block, while the NONE blast
        // breaks nothing.
        assertSame(Blocks.f_50083_, level.m_8055_(AT).m_60734_());
        assertBlast(level, 2.0F, Explosion.BlockInteraction.NONE);
        assertEquals(1, shooter.stats.get(Stats.f_12953_));
        assertEquals(new TargetBlockTrigger.Fired(shooter, arrow, new Vec3(0.5D, 65.0D, 0.5D), 1), trigger.getFired().get(fired));
    }

    /**
     * East, south, west and above AT each get a block; two blocks east repeats the east block, so
     * the test can tell that only adjacent blocks change. The shooter at x -2.5 and verdugo at x
     * 3.5 are 3 blocks from AT's centre, and outside at z 5.5 is 5 blocks away.
     */
    @Test
    void liquidNitrogenStunsAroundTheHitFreezesLiquidsAndPutsOutFire() {
        ServerLevel level = TestWorld.level();
        place(level, AT, BlockInit.LIQUIDNITROGEN.get());
        place(level, AT.m_7918_(1, 0, 0), Blocks.f_49991_);
        place(level, AT.m_7918_(0, 0, 1), Blocks.f_49990_);
        place(level, AT.m_7918_(-1, 0, 0), Blocks.f_50083_);
        place(level, AT.m_7494_(), Blocks.f_50084_);
        place(level, AT.m_7918_(2, 0, 0), Blocks.f_49991_);
        ServerPlayer shooter = TestWorld.player(level);
        shooter.m_6034_(-2.5D, 64.0D, 0.5D);
        LivingEntity verdugo = TestWorld.spawn(EntityInit.VERDUGO.get(), level, 3.5D, 64.0D, 0.5D);
        LivingEntity outside = TestWorld.spawn(EntityInit.VERDUGO.get(), level, 0.5D, 64.0D, 5.5D);

        shoot(level, shooter);

        for (LivingEntity stunned : new LivingEntity[] {shooter, verdugo}) {
            MobEffectInstance stun = stunned.m_21124_(EffectInit.STUN.get());
            assertEquals(200, stun.m_19557_());
            assertEquals(0, stun.m_19564_());
        }
        assertFalse(outside.m_21023_(EffectInit.STUN.get()));
        // A Verdugo also loses a quarter of its 100 max health; the player takes nothing from the stun.
        assertEquals(new Hurt(verdugo, "magic", null, 25.0F), hurtsOf(verdugo).get(0));
        assertTrue(hurtsOf(shooter).stream().noneMatch(hurt -> hurt.source().equals("magic")));
        // East and south each turn into another block, west and above become air, and two east is
        // unchanged, so only blocks touching AT are affected.
        assertSame(Blocks.f_50080_, level.m_8055_(AT.m_7918_(1, 0, 0)).m_60734_());
        assertSame(Blocks.f_50568_, level.m_8055_(AT.m_7918_(0, 0, 1)).m_60734_());
        assertTrue(level.m_8055_(AT.m_7918_(-1, 0, 0)).m_60795_());
        assertTrue(level.m_8055_(AT.m_7494_()).m_60795_());
        assertSame(Blocks.f_49991_, level.m_8055_(AT.m_7918_(2, 0, 0)).m_60734_());
        assertTrue(level.m_8055_(AT).m_60795_());
        assertBlast(level, 2.0F, Explosion.BlockInteraction.NONE);
    }
}
