/*
 * Checks the mod's registered mobs against their stat blocks and spawn eggs inside the test level
 * from TestWorld. One test spawns every registered entity type and compares each living one with
 * the builder returned by its class's static prepareAttributes, then ticks the level with all of
 * them in it. Another pins exact numbers for representative mobs, including values the attribute
 * ranges cap. The egg test uses every spawn egg item on a placed block and expects one mob of that
 * egg's type standing on it, and the last spawns Armaduras until the 60-health variant appears.
 */
package com.lorvario.re8joymod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import host.Launcher;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** Mob stat blocks and spawn eggs. */
class MobStatsTest {
    /**
     * The seven attributes compared in the first test; one that a class's builder does not define
     * is skipped, not failed.
     */
    private static final List<Attribute> STATS = List.of(Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22279_, Attributes.f_22284_,
            Attributes.f_22285_, Attributes.f_22278_, Attributes.f_22277_);

    private static final Launcher GAME = TestWorld.GAME;

    @Test
    void everyLivingTypeTakesTheStatsOfItsOwnClassAndLivesInALevel() throws ReflectiveOperationException {
        ServerLevel level = TestWorld.level();
        // Counts living types only, and also spaces them: spawning at x = living * 4 gives each
        // living mob its own spot 4 blocks apart, while a non-living type is spawned where the
        // next living one will go.
        int living = 0;
        for (RegistryObject<EntityType<?>> entry : EntityInit.ENTITY_TYPES.getEntries()) {
            // A living type without attributes cannot be made: spawn throws and names it.
            Entity entity = TestWorld.spawn(entry.get(), level, living * 4, 0, 0);
            // Non-living types are still spawned, so they must be constructible, but are neither
            // counted nor compared.
            if (!(entity instanceof LivingEntity mob)) {
                continue;
            }
            living++;
            // EntityEvent pairs each type with a class by hand; the pair must be the mob's own class.
            AttributeSupplier own = ((AttributeSupplier.Builder) mob.getClass().getMethod("prepareAttributes").invoke(null)).m_22265_();
            for (Attribute stat : STATS) {
                // Only attributes the builder carries are compared, within 1e-9.
                if (own.m_22258_(stat)) {
                    assertEquals(own.m_22245_(stat), mob.m_21172_(stat), 1e-9, entry.getId() + " " + stat);
                }
            }
            // Health must equal the maximum just after spawning.
            assertEquals(mob.m_21233_(), mob.m_21223_(), entry.getId() + " starts at full health");
        }
        // Exactly 100 of the registered types are living; adding or removing a living mob changes
        // this number.
        assertEquals(100, living);
        // Twenty level ticks with all of them present; an exception from any mob's tick fails the
        // test.
        for (int tick = 0; tick < 20; tick++) {
            level.tick();
        }
    }

    @Test
    void representativeMobsHaveTheNumbersOfTheirPrepareAttributes() {
        ServerLevel level = TestWorld.level();
        // The arguments are health, damage, speed and armor, in the order assertStats takes them.
        assertStats(TestWorld.spawn(EntityInit.LYCAN.get(), level, 0, 0, 0), 35, 5, 0.32, 0);
        assertStats(TestWorld.spawn(EntityInit.PLAGAS.get(), level, 0, 0, 0), 12, 4, 0.27, 0);
        assertStats(TestWorld.spawn(EntityInit.REGENERATOR.get(), level, 0, 0, 0), 20, 6.5, 0.29, 0.1);
        EntityChris chris = TestWorld.spawn(EntityInit.CHRIS.get(), level, 0, 0, 0);
        assertStats(chris, 500, 10, 0.24, 0);
        // Chris also has the sixth attribute of STATS checked, at 0.9.
        assertEquals(0.9, chris.m_21133_(Attributes.f_22278_), 1e-9);
        assertStats(TestWorld.spawn(EntityInit.HEISEN.get(), level, 0, 0, 0), 200, 9, 0.29, 20);
        assertStats(TestWorld.spawn(EntityInit.SADDLER2.get(), level, 0, 0, 0), 400, 10, 0.23, 10);
        assertStats(TestWorld.spawn(EntityInit.ELG.get(), level, 0, 0, 0), 450, 10, 0.15, 1);
        assertStats(TestWorld.spawn(EntityInit.MUHEISEN.get(), level, 0, 0, 0), 500, 7, 0.29, 0);
        // The 0.28F float widens to about 0.2800000012, still inside the 1e-6 tolerance.
        assertStats(TestWorld.spawn(EntityInit.KLEE.get(), level, 0, 0, 0), 200, 10, 0.28F, 6);
        assertStats(TestWorld.spawn(EntityInit.BOMB.get(), level, 0, 0, 0), 2, 0, 0, 0);
        // Only the maximum health of JumpBomb is checked.
        assertEquals(6, TestWorld.spawn(EntityInit.JUMPBOMB.get(), level, 0, 0, 0).m_21233_());
        // MMycete asks for 5000 health, 80 armor and 1e8 damage; the attributes' ranges cap the values.
        EntityMMycete mycete = TestWorld.spawn(EntityInit.MMYCETE.get(), level, 0, 0, 0);
        assertEquals(5000, mycete.m_21172_(Attributes.f_22276_));
        assertEquals(80, mycete.m_21172_(Attributes.f_22284_));
        assertEquals(1e8, mycete.m_21172_(Attributes.f_22281_));
        // The capped read-backs: 5000 health reads 1024, 1e8 damage reads 2048 and 80 armor reads
        // 30, while speed 0.15 is within range and unchanged.
        assertStats(mycete, 1024, 2048, 0.15, 30);
    }

    /**
     * Compares maximum health and three attribute values with a tolerance of 1e-6, and labels each
     * failure with the stat's name.
     */
    private static void assertStats(LivingEntity mob, double health, double damage, double speed, double armor) {
        assertEquals(health, mob.m_21233_(), 1e-6, "health");
        assertEquals(damage, mob.m_21133_(Attributes.f_22281_), 1e-6, "damage");
        assertEquals(speed, mob.m_21133_(Attributes.f_22279_), 1e-6, "speed");
        assertEquals(armor, mob.m_21133_(Attributes.f_22284_), 1e-6, "armor");
    }

    @Test
    void everySpawnEggUsedOnTheGroundCreatesItsOwnMob() {
        // A set, so an egg type is counted once however many eggs share it.
        Set<EntityType<?>> hatched = new HashSet<>();
        for (RegistryObject<Item> entry : ItemInit.ITEMS.getEntries()) {
            if (!(entry.get() instanceof SpawnEggItem egg)) {
                continue;
            }
            ServerLevel level = TestWorld.level();
            ServerPlayer player = TestWorld.player(level);
            ItemStack stack = new ItemStack(egg);
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            BlockPos ground = new BlockPos(0, 64, 0);
            // A block at y 64 gives the egg ground to use; with the hit on its top face the mob
            // should stand at y 65.
            level.m_46597_(ground, Blocks.f_50493_.m_49966_());
            egg.m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false)));

            // The egg's type is read with no tag, and only entities of exactly that type are
            // counted below.
            EntityType<?> type = egg.m_43228_(null);
            List<Entity> born = level.allEntities().stream().filter(e -> e.m_6095_() == type).toList();
            // Exactly one entity of that type must exist after the use; the message lists what was
            // found.
            assertEquals(1, born.size(), entry.getId() + " hatched " + born);
            assertInstanceOf(LivingEntity.class, born.get(0));
            assertEquals(65.0D, born.get(0).m_20186_(), entry.getId() + " stands on the block");
            // The one-item stack must be empty afterwards, so the use consumed the egg.
            assertTrue(stack.m_41619_(), entry.getId() + " was not used up");
            // The hatched type must be one of the mod's own registered types.
            assertTrue(EntityInit.ENTITY_TYPES.getEntries().stream().anyMatch(e -> e.get() == type));
            hatched.add(type);
        }
        // 92 distinct types hatch; every one is living and registered by the mod, so at least 8 of
        // the 100 living types have no egg.
        assertEquals(92, hatched.size());
    }

    /** An Armadura of the sturdier variant has its 60 max health set at spawn, and starts at it. */
    @Test
    void aSpawnedArmaduraStartsAtTheFullHealthOfItsVariant() {
        ServerLevel level = TestWorld.level();
        Set<Float> healths = new HashSet<>();
        // Stops as soon as a 60 is seen or after 100 spawns, each 2 blocks further along x.
        for (int i = 0; i < 100 && !healths.contains(60.0F); i++) {
            // Spawns through the entity type with the SPAWN_EGG reason and an empty stack, at y 0.
            EntityArmadura armadura = EntityInit.ARMADURA.get().m_20592_(level, ItemStack.f_41583_, null,
                    new BlockPos(2 * i, 0, 0), MobSpawnType.SPAWN_EGG, false, false);
            // Whatever variant is rolled, health must already equal the maximum, so the maximum
            // has to be set before health is filled.
            assertEquals(armadura.m_21233_(), armadura.m_21223_());
            healths.add(armadura.m_21223_());
        }
        assertTrue(healths.contains(60.0F), "healths " + healths);
    }
}
