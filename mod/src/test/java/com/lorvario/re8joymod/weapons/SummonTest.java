/*
 * Checks items that bring entities into the level. The rose gene and the cores spawn at the player
 * when used, while risers spawn a boss when they hit a marker block, chosen by the pair of riser
 * and block. All tests share one level, a player at (2, 0, 3) facing yaw 90 and pitch 10, and a
 * marker position at (3, 0, 4). others() lists every entity except the player, and the helpers
 * take the newest one at the count read before each use. Visual and sound effects are checked
 * through the particles, sounds and explosions the test level records.
 */
package com.lorvario.re8joymod.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.IntPredicate;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.EntityAsh;
import com.lorvario.re8joymod.entity.EntityAxeman;
import com.lorvario.re8joymod.entity.EntityBei;
import com.lorvario.re8joymod.entity.EntityEthan;
import com.lorvario.re8joymod.entity.EntityHank;
import com.lorvario.re8joymod.entity.EntityHeisen;
import com.lorvario.re8joymod.entity.EntityHeisencar;
import com.lorvario.re8joymod.entity.EntityHeli;
import com.lorvario.re8joymod.entity.EntityKrauser;
import com.lorvario.re8joymod.entity.EntityLeon;
import com.lorvario.re8joymod.entity.EntityLuis;
import com.lorvario.re8joymod.entity.EntityMia;
import com.lorvario.re8joymod.entity.EntityMiranda1;
import com.lorvario.re8joymod.entity.EntityMoreau;
import com.lorvario.re8joymod.entity.EntityMoreau4;
import com.lorvario.re8joymod.entity.EntityMycete;
import com.lorvario.re8joymod.entity.EntityRe8Dimi;
import com.lorvario.re8joymod.entity.EntityRosemary;
import com.lorvario.re8joymod.entity.EntitySaddler;
import com.lorvario.re8joymod.entity.EntitySalazar;
import com.lorvario.re8joymod.entity.EntitySummonSturm;
import com.lorvario.re8joymod.entity.EntityUrias;
import com.lorvario.re8joymod.entity.EntityUriass;
import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.ParticleInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Summon items and boss risers. */
class SummonTest {
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(level);
    /**
     * Where risers must strike; bosses appear at the block's corner (3, 0, 4), not at its centre.
     */
    private final BlockPos marker = new BlockPos(3, 0, 4);

    @BeforeEach
    void place() {
        // The player stands one block off the marker in both x and z, so a spawn at the player and
        // one at the marker differ by position.
        player.m_6034_(2, 0, 3);
        player.m_146922_(90);
        player.m_146926_(10);
    }

    private ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Taking the entity at the earlier size as the newest holds only if the level lists entities
     * in the order they were added.
     */
    private List<Entity> others() {
        return level.allEntities().stream().filter(e -> e != player).toList();
    }

    @Test
    void theRoseGeneBringsOneOfTheCharactersWhereThePlayerStandsForOneItem() {
        // Two genes so that a normal use visibly spends exactly one.
        ItemStack gene = hold(ItemInit.ROSEGENE.get(), 2);
        assertEquals(InteractionResult.CONSUME, gene.m_41682_(level, player, InteractionHand.MAIN_HAND).m_19089_());

        assertEquals(1, gene.m_41613_());
        Entity ally = others().get(0);
        assertEquals(1, others().size());
        // Any of eight character classes may come; the test accepts each.
        assertTrue(List.of(EntityRosemary.class, EntityMia.class, EntityEthan.class, EntityLeon.class, EntityHank.class, EntityLuis.class,
                EntityAsh.class, EntityMycete.class).contains(ally.getClass()), ally.toString());
        // The ally appears exactly at the player's position and takes the player's yaw of 90.
        assertEquals(player.m_20182_(), ally.m_20182_());
        assertEquals(90, ally.m_146908_());

        // With the abilities flag f_35937_ set, a second use still brings an ally but leaves the
        // count at 1.
        player.m_150110_().f_35937_ = true;
        gene.m_41682_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, gene.m_41613_());
        assertEquals(2, others().size());
    }

    @Test
    void eachCoreSpawnsItsEntityAtThePlayerAndUsesUpTheWholeStack() {
        core(ItemInit.SUMMONFRANK5CORE.get(), EntitySummonSturm.class);
        // Three hexagon rings (radius 1, 1.5 and 2) of 30 mucus particles each.
        assertEquals(90, level.particles.stream().filter(p -> p.options() == ParticleInit.MUCUS_PARTICLE.get()).count());
        core(ItemInit.VEHICLECORE.get(), EntityHeisencar.class);
        core(ItemInit.HELIG.get(), EntityHeli.class);

        // With the abilities flag set, a HELIG stack of 3 keeps all 3 and adds a fourth entity
        // after the sturm, the car and the heli.
        player.m_150110_().f_35937_ = true;
        ItemStack kept = hold(ItemInit.HELIG.get(), 3);
        kept.m_41682_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(3, kept.m_41613_());
        assertEquals(4, others().size());
    }

    /**
     * Uses a stack of 3 and requires the whole stack spent, not just one item, and the main hand
     * left empty. It also checks the new entity at index before stands exactly at the player.
     */
    private void core(Item core, Class<? extends Entity> summoned) {
        int before = others().size();
        ItemStack stack = hold(core, 3);
        stack.m_41682_(level, player, InteractionHand.MAIN_HAND);

        assertEquals(before + 1, others().size());
        Entity made = others().get(before);
        assertInstanceOf(summoned, made);
        assertEquals(player.m_20182_(), made.m_20182_());
        assertTrue(stack.m_41619_());
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void hittingItsMarkerWithTheRiserRaisesTheHeldBossAtTheBlockCornerForOneItem() {
        ItemStack riser = hold(ItemInit.RISER.get(), 3);
        level.m_46597_(marker, BlockInit.PALEW_BLOCK.get().m_49966_());
        // m_6777_ is called on the item directly with the marker's block state and must answer
        // true.
        assertTrue(riser.m_41720_().m_6777_(level.m_8055_(marker), level, marker, player));

        EntityRe8Dimi boss = assertInstanceOf(EntityRe8Dimi.class, others().get(0));
        // The boss stands at the marker corner (3, 0, 4), not at the player's (2, 0, 3), yet takes
        // the player's yaw 90 and pitch 10.
        assertEquals(new Vec3(3, 0, 4), boss.m_20182_());
        assertEquals(90, boss.m_146908_());
        assertEquals(10, boss.m_146909_());
        // Both held effects last 60 ticks at amplifier 5, with m_19572_ false.
        for (MobEffectInstance held : List.of(boss.m_21124_(MobEffects.f_19597_), boss.m_21124_(MobEffects.f_19606_))) {
            assertEquals(60, held.m_19557_());
            assertEquals(5, held.m_19564_());
            assertFalse(held.m_19572_());
        }
        // Five hexagon rings, radius 1 to 3.
        assertEquals(150, level.particles.stream().filter(p -> p.position().f_82480_ == 1.0).count());
        // The rise also plays sound f_11887_.
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11887_));
        // One riser spent for one boss.
        assertEquals(2, riser.m_41613_());

        BlockPos plain = new BlockPos(6, 0, 4);
        level.m_46597_(plain, Blocks.f_50080_.m_49966_());
        // On a block that is no marker the call still answers true, but it raises nothing and
        // spends nothing.
        assertTrue(riser.m_41720_().m_6777_(level.m_8055_(plain), level, plain, player));
        assertEquals(1, others().size());
        assertEquals(2, riser.m_41613_());

        // With the abilities flag set, the marker raises a second boss while the count stays at 2.
        player.m_150110_().f_35937_ = true;
        riser.m_41720_().m_6777_(level.m_8055_(marker), level, marker, player);
        assertEquals(2, others().size());
        assertEquals(2, riser.m_41613_());
    }

    @Test
    void eachRiserRaisesTheBossItsMarkerNames() {
        // Each row gives the riser, the marker block and the boss class. The same block can raise
        // different bosses under different risers: DEYE raises EntityUrias with RISER but
        // EntityUriass with RISER2.
        raises(ItemInit.RISER.get(), BlockInit.DUNGEON_BLOCK.get(), EntityBei.class);
        raises(ItemInit.RISER.get(), BlockInit.DEYE_BLOCK.get(), EntityUrias.class);
        raises(ItemInit.RISER2.get(), BlockInit.DEYE_BLOCK.get(), EntityUriass.class);
        raises(ItemInit.RISER2.get(), BlockInit.DUNGEON_BLOCK.get(), EntityAxeman.class);
        raises(ItemInit.RISER3.get(), BlockInit.FANTOM_BLOCK.get(), EntityMiranda1.class);
        raises(ItemInit.RISERPLAGAS.get(), Blocks.f_50680_, EntitySalazar.class);
        raises(ItemInit.RISERPLAGAS.get(), Blocks.f_50730_, EntityVerdugo.class);
        raises(ItemInit.RISERPLAGAS.get(), BlockInit.FACTW_BLOCK.get(), EntityKrauser.class);
        raises(ItemInit.RISERPLAGAS.get(), BlockInit.FANTOM_BLOCK.get(), EntitySaddler.class);
        // The Plagas riser's bosses rise in flames: 20 flame particles each.
        assertEquals(80, level.particles.stream().filter(p -> p.options() == ParticleInit.FLAME_PARTICLE.get()).count());
    }

    /**
     * Places the row's block on the marker each time, gives 2 risers, and checks that one is spent
     * and that the boss stands at the marker corner.
     */
    private void raises(Item riserItem, Block block, Class<? extends LivingEntity> boss) {
        int before = others().size();
        ItemStack riser = hold(riserItem, 2);
        level.m_46597_(marker, block.m_49966_());
        riserItem.m_6777_(level.m_8055_(marker), level, marker, player);

        assertEquals(before + 1, others().size(), riserItem + " on " + block);
        assertInstanceOf(boss, others().get(before), riserItem + " on " + block);
        assertEquals(new Vec3(3, 0, 4), others().get(before).m_20182_());
        assertEquals(1, riser.m_41613_());
    }

    @Test
    void aRiserThatRollsBadlyGivesThePlayerNauseaOrABlastInsteadAndStillCostsItsItem() {
        // Some pairs may fail at random. Mucus under RISER2 or RISER3 then gives nausea for 1000
        // or 100 ticks, and FACTW under RISER2 sets off one new blast.
        gamble(ItemInit.RISER2.get(), BlockInit.MUCUS_BLOCK.get(), EntityMoreau.class, blasts -> nausea(1000));
        gamble(ItemInit.RISER3.get(), BlockInit.MUCUS_BLOCK.get(), EntityMoreau4.class, blasts -> nausea(100));
        gamble(ItemInit.RISER2.get(), BlockInit.FACTW_BLOCK.get(), EntityHeisen.class, blasts -> {
            // The penalty blast is the one this try added: at index blasts, leaving the count at
            // blasts + 1, radius 1 with fire, no block interaction and centred on the player.
            Explosion blast = level.explosions.get(blasts);
            return level.explosions.size() == blasts + 1 && blast.radius() == 1.0F && blast.fire()
                    && blast.blockInteraction() == Explosion.BlockInteraction.NONE && blast.center().equals(player.m_20182_());
        });
    }

    /**
     * True only when f_19604_ is on the player with exactly this duration.
     */
    private boolean nausea(int ticks) {
        MobEffectInstance nausea = player.m_21124_(MobEffects.f_19604_);
        return nausea != null && nausea.m_19557_() == ticks;
    }

    /** Hits the marker until both outcomes of the coin flip have come up; failure gets the count of blasts before the hit. */
    private void gamble(Item riserItem, Block block, Class<? extends LivingEntity> boss, IntPredicate failure) {
        boolean raised = false;
        boolean failed = false;
        // Stops early once both outcomes have been seen, and gives up after 200 tries.
        for (int tries = 0; tries < 200 && !(raised && failed); tries++) {
            player.m_21219_();
            // The explosion count taken before the hit is what failure receives as its argument.
            int blasts = level.explosions.size();
            int before = others().size();
            // A fresh stack of 2 each try; success and failure must each spend exactly one.
            ItemStack riser = hold(riserItem, 2);
            level.m_46597_(marker, block.m_49966_());
            riserItem.m_6777_(level.m_8055_(marker), level, marker, player);

            assertEquals(1, riser.m_41613_());
            if (others().size() > before) {
                assertInstanceOf(boss, others().get(before));
                raised = true;
            } else {
                assertTrue(failure.test(blasts), riserItem + " on " + block + " failed without its penalty");
                failed = true;
            }
        }
        assertTrue(raised && failed, riserItem + " on " + block);
    }
}
