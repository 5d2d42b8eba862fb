/*
 * Looks each registered object up by id in the game registries and compares it by identity with
 * what the mod's RegistryObject holds. Where the test counts the mod's namespace, the count must
 * match, so an extra or missing entry fails. The launcher supplies the mod id, builds ids in it
 * and holds the client particle providers; reading TestWorld.GAME starts the mod first.
 */
package com.lorvario.re8joymod.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.PotionInit;
import com.lorvario.re8joymod.init.SoundInit;
import com.lorvario.re8joymod.particles.ParticleDefend;
import com.lorvario.re8joymod.particles.ParticleFlame;
import com.lorvario.re8joymod.particles.ParticleMucus;

import host.Launcher;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The effects, the potion, the sounds and the particles the mod registers when it starts. */
class RegistrationsTest {
    private final Launcher game = TestWorld.GAME;

    @Test
    void everyEffectIsRegisteredUnderItsIdWithItsBody() {
        Registry<MobEffect> effects = Registry.of(Registries.MOB_EFFECT);
        // All seven ids are checked by identity, and the namespace count must also be seven, so
        // any further mod effect fails the test.
        Map<String, RegistryObject<MobEffect>> byId = Map.of("burn", EffectInit.BURN, "deadly", EffectInit.DEADLY,
                "erosion", EffectInit.EROSION, "mimic", EffectInit.MIMIC, "plagas", EffectInit.PLAGAS, "stun",
                EffectInit.STUN, "zenheart", EffectInit.ZENHEART);
        byId.forEach((id, effect) -> assertSame(effect.get(), effects.m_7745_(game.id(id)), id));
        assertEquals(7, effects.m_6566_().stream().filter(id -> id.m_135827_().equals(game.modId)).count());
        // The three effects under test in EffectTicksTest must use their own effect classes.
        assertInstanceOf(EffectZenH.class, EffectInit.ZENHEART.get());
        assertInstanceOf(EffectPlagas.class, EffectInit.PLAGAS.get());
        assertInstanceOf(EffectDeadly.class, EffectInit.DEADLY.get());
    }

    @Test
    void theDeadlyPotionIsRegisteredAndCarriesDeadlyFor200Ticks() {
        Potion potion = Registry.of(Registries.POTION).m_7745_(game.id("deadly_potion"));
        assertSame(PotionInit.DEADLY_POTION.get(), potion);
        // The potion carries exactly one instance: Deadly for 200 ticks at amplifier 0.
        List<MobEffectInstance> effects = potion.m_43488_();
        assertEquals(1, effects.size());
        assertSame(EffectInit.DEADLY.get(), effects.get(0).m_19544_());
        assertEquals(200, effects.get(0).m_19557_());
        assertEquals(0, effects.get(0).m_19564_());
    }

    @Test
    void everySoundEventIsRegisteredUnderTheIdItPlays() {
        Registry<SoundEvent> sounds = Registry.of(Registries.SOUND_EVENT);
        // Three spot checks come first. Then every entry of SoundInit.SOUNDS must be found under
        // the location it reports itself. The mod namespace must hold exactly as many sounds as
        // that list.
        assertSame(SoundInit.CHAINSAW.get(), sounds.m_7745_(game.id("chainsaw")));
        assertSame(SoundInit.ENTITY_HESEN_HURT2.get(), sounds.m_7745_(game.id("entity.hesen.hurt2")));
        assertSame(SoundInit.REFILEFIRE.get(), sounds.m_7745_(game.id("refilefire")));
        for (RegistryObject<SoundEvent> sound : SoundInit.SOUNDS.getEntries()) {
            assertSame(sound.get(), sounds.m_7745_(sound.get().m_11660_()), sound.getId().toString());
        }
        assertEquals(SoundInit.SOUNDS.getEntries().size(),
                sounds.m_6566_().stream().filter(id -> id.m_135827_().equals(game.modId)).count());
    }

    @Test
    void theThreeParticleTypesAreRegisteredAndEachHasItsClientProvider() {
        Registry<ParticleType<?>> types = Registry.of(Registries.PARTICLE_TYPE);
        // Each particle type is found under its id as the very object ParticleInit holds.
        assertSame(ParticleInit.MUCUS_PARTICLE.get(), types.m_7745_(game.id("mucus_particle")));
        assertSame(ParticleInit.DEFEND_PARTICLE.get(), types.m_7745_(game.id("defend_particle")));
        assertSame(ParticleInit.FLAME_PARTICLE.get(), types.m_7745_(game.id("flame_particle")));

        assertInstanceOf(ParticleMucus.class, make(ParticleInit.MUCUS_PARTICLE.get()));
        assertInstanceOf(ParticleDefend.class, make(ParticleInit.DEFEND_PARTICLE.get()));
        assertInstanceOf(ParticleFlame.class, make(ParticleInit.FLAME_PARTICLE.get()));
    }

    @SuppressWarnings("unchecked")
    private Object make(SimpleParticleType type) {
        // Fetches the provider from the launcher's map by type and has it build a particle at (0,
        // 64, 0) with zero speeds, in a newly built ClientLevel.
        ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) game.particles.getProviders().get(type);
        return provider.m_6966_(type, new ClientLevel(), 0.0, 64.0, 0.0, 0.0, 0.0, 0.0);
    }
}
