package com.lorvario.re8joymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import host.Launcher;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

class MainTest {
    private final Launcher game = Launcher.start(Dist.CLIENT);

    @Test
    void startingTheModFillsItsRegistersUnderItsId() {
        assertInstanceOf(Main.class, game.mod);
        assertSame(ParticleInit.MUCUS_PARTICLE.get(), Registry.of(Registries.PARTICLE_TYPE).m_7745_(game.id("mucus_particle")));
        assertSame(SoundInit.ENTITY_ADA_DEATH.get(), Registry.of(Registries.SOUND_EVENT).m_7745_(game.id("entity.ada.death")));
        assertSame(ItemInit.CRYSTALSKULL.get(), Registry.of(Registries.ITEM).m_7745_(game.id("crystalskull")));
        BlockItem placer = assertInstanceOf(BlockItem.class, Registry.of(Registries.ITEM).m_7745_(game.id("fantom_ore")));
        assertSame(BlockInit.FANTOM_ORE.get(), placer.m_40614_());
        assertEquals(BlockInit.FANTOM_ORE.get().m_5456_(), placer);
    }
}
