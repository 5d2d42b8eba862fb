/*
 * Checks the ServerBossEvent that each boss holds, found by reflection. The parameterized test
 * runs once for each boss type that bosses() gives. It spawns the boss near two players and checks
 * the bar's fixed colour, overlay and darkening flag. It checks that only the player passed to
 * m_6457_ is added and that m_6452_ removes it. It checks that the progress equals health over max
 * after a tick. Two single tests cover a renamed chief, its invulnerable phase, and a Moreau's bar
 * name coming back after a save and load.
 */
package com.lorvario.re8joymod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Named;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** The boss bar of each boss, shown to the players that see it, filled by health over max. */
class BossBarTest {

    /**
     * Wraps each registry object in Named with its registry id as the label, so each run of the
     * parameterized test is shown under that id through its {0} name.
     */
    static Stream<Named<RegistryObject<? extends EntityType<? extends Mob>>>> bosses() {
        return Stream.<RegistryObject<? extends EntityType<? extends Mob>>>of(
                EntityInit.BEI, EntityInit.CHIEF, EntityInit.CHIEF2, EntityInit.CHIEF3, EntityInit.DALLAGO, EntityInit.ELG, EntityInit.GARRADOR, EntityInit.HEISEN, EntityInit.KRAUSER, EntityInit.KRAUSER2,
                EntityInit.MIRANDA1, EntityInit.MIRANDA2, EntityInit.MIRANDA4, EntityInit.MOREAU, EntityInit.MOREAU2,
                EntityInit.MOREAU3, EntityInit.MOREAU4, EntityInit.MUHEISEN, EntityInit.RE8DIMI, EntityInit.SADDLER,
                EntityInit.SADDLER2, EntityInit.SALAZ, EntityInit.U3)
                .map(type -> Named.of(type.getId().toString(), type));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("bosses")
    void theBarIsShownOnlyWhileAPlayerSeesTheBossAndShowsHealthOverMax(Supplier<? extends EntityType<? extends Mob>> type) {
        ServerLevel level = TestWorld.level();
        ServerPlayer watcher = TestWorld.player(level);
        TestWorld.player(level); // in the level, but never sees the boss
        Mob boss = TestWorld.spawn(type.get(), level, 0, 0, 8);
        ServerBossEvent bar = bar(boss);
        assertEquals(BossEvent.BossBarColor.PURPLE, bar.m_18862_());
        assertEquals(BossEvent.BossBarOverlay.PROGRESS, bar.m_18863_());
        assertTrue(bar.m_18864_(), "darkens the screen");

        boss.m_6457_(watcher);
        // List.copyOf compares the bar's players by content with a one-element list, so the second
        // player showing up here would fail it.
        assertEquals(List.of(watcher), List.copyOf(bar.m_8324_()));

        // For a boss with max 200 this sets 90, so the bar should read 0.45 unless the tick
        // changes health.
        boss.m_21153_(boss.m_21233_() * 0.45F);
        level.tick();
        // Read after the tick: some bosses heal inside their bands before the bar is set.
        assertEquals(boss.m_21223_() / boss.m_21233_(), bar.m_142717_(), 1.0E-6F);

        boss.m_6452_(watcher);
        assertTrue(bar.m_8324_().isEmpty());
    }

    @Test
    void aRenamedChiefRenamesItsBarAndItsInvulnerablePhaseEmptiesIt() {
        ServerLevel level = TestWorld.level();
        EntityChief chief = TestWorld.spawn(EntityInit.CHIEF.get(), level, 0, 0, 0);
        ServerBossEvent bar = bar(chief);

        chief.m_6593_(Component.m_237113_("Village Chief"));
        assertEquals("Village Chief", bar.m_18861_().getString());

        chief.makeInvulnerable();
        // Empty straight after makeInvulnerable, before any tick, while health is already 200/3.
        assertEquals(0.0F, bar.m_142717_());
        assertEquals(200.0F / 3.0F, chief.m_21223_(), 1.0E-4F);
        level.tick();
        // After a tick the bar shows 1/3, which is the 200/3 health over a max of 200.
        assertEquals(1.0F / 3.0F, bar.m_142717_(), 1.0E-6F);
    }

    @Test
    void aSavedMoreauLoadsBackWithItsNameOnItsBar() {
        ServerLevel level = TestWorld.level();
        for (RegistryObject<? extends EntityType<? extends Mob>> type : List.of(EntityInit.MOREAU, EntityInit.MOREAU2)) {
            Mob saved = TestWorld.spawn(type.get(), level, 0, 0, 0);
            saved.m_6593_(Component.m_237113_("Moreau"));
            Mob loaded = type.get().m_20615_(level);
            // The saved tag is loaded into a fresh instance made by m_20615_, so the name on its
            // bar can only come from the load.
            loaded.m_20258_(saved.m_20240_(new CompoundTag()));
            assertEquals("Moreau", bar(loaded).m_18861_().getString());
        }
    }

    /** The boss's own bar: the ServerBossEvent field its class holds. */
    private static ServerBossEvent bar(Object boss) {
        // Walks from the runtime class up through each superclass, so a bar declared in a parent
        // class is still found. The first field whose declared type is exactly ServerBossEvent is
        // used.
        for (Class<?> type = boss.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == ServerBossEvent.class) {
                    try {
                        // Lets a private field be read; an IllegalAccessException turns into an
                        // AssertionError, so the test fails without needing a throws clause.
                        field.setAccessible(true);
                        return (ServerBossEvent) field.get(boss);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        // Reached only when no class in the chain declares such a field.
        throw new AssertionError(boss + " holds no boss bar");
    }
}
