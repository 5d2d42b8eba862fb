/*
 * Tests that starting the mod on the client fills the game registries with its particles, sounds,
 * items and blocks under the mod's id. A second test follows the loaded classes' manifest to its
 * mixin config and checks that the config names exactly one mixin, aimed at SpawnEggItem.
 */
package com.lorvario.re8joymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.jar.Manifest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import host.Launcher;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixin;

class MainTest {
    /**
     * A field initializer, so under JUnit's default per-method lifecycle each test starts its own
     * client-side game.
     */
    private final Launcher game = Launcher.start(Dist.CLIENT);

    @Test
    void startingTheModFillsItsRegistersUnderItsId() {
        assertInstanceOf(Main.class, game.mod);
        // assertSame, not assertEquals: the registry must hold the very object the RegistryObject
        // resolves to, looked up under the id game.id builds from the path.
        assertSame(ParticleInit.MUCUS_PARTICLE.get(), Registry.of(Registries.PARTICLE_TYPE).m_7745_(game.id("mucus_particle")));
        assertSame(SoundInit.ENTITY_ADA_DEATH.get(), Registry.of(Registries.SOUND_EVENT).m_7745_(game.id("entity.ada.death")));
        assertSame(ItemInit.CRYSTALSKULL.get(), Registry.of(Registries.ITEM).m_7745_(game.id("crystalskull")));
        // The block's item is registered under the block's own path, fantom_ore, and must be a
        // BlockItem.
        BlockItem placer = assertInstanceOf(BlockItem.class, Registry.of(Registries.ITEM).m_7745_(game.id("fantom_ore")));
        // Both directions are checked: the item names FANTOM_ORE as its block, and FANTOM_ORE's
        // m_5456_ gives back this same item.
        assertSame(BlockInit.FANTOM_ORE.get(), placer.m_40614_());
        assertEquals(BlockInit.FANTOM_ORE.get().m_5456_(), placer);
    }

    /** The mod's manifest names its mixin config, and the config its mixin. */
    @Test
    void theModsManifestNamesTheMixinConfigThatNamesTheSpawnEggMixin() throws Exception {
        // Where the mod's classes were loaded from, a directory or a jar; the manifest and the
        // config are both resolved against it.
        URL classes = Main.class.getProtectionDomain().getCodeSource().getLocation();
        String config;
        try (InputStream manifest = new URL(classes, "META-INF/MANIFEST.MF").openStream()) {
            // The MixinConfigs attribute of the manifest's main section gives the config's path
            // relative to that location.
            config = new Manifest(manifest).getMainAttributes().getValue("MixinConfigs");
        }
        JsonObject mixins;
        try (InputStream json = new URL(classes, config).openStream()) {
            mixins = JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Exactly one mixin is expected, which is why only element 0 is loaded below.
        assertEquals(1, mixins.getAsJsonArray("mixins").size());
        // The config's package and the mixin's simple name join into a binary class name;
        // Class.forName throws, failing the test, if no such class exists.
        Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("mixins").get(0).getAsString());
        // The first target listed in the class's @Mixin annotation must be SpawnEggItem.
        assertSame(SpawnEggItem.class, mixin.getAnnotation(Mixin.class).value()[0]);
    }
}
