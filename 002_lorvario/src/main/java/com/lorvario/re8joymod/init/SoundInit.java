/*
 * Registers the mod's sound events, one per id string, each built by the private helper from a
 * plain name in the re8joymod namespace. The public fields are the handles other code plays; an id
 * can differ from its field name, so the string passed to register is what the resource files must
 * match. The list is filled when the class loads, and the separate register(IEventBus) overload
 * then attaches the whole register to the mod event bus so the events are created when Forge fires
 * the sound registry event.
 */
package com.lorvario.re8joymod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {
    /**
     * Each name below becomes a sound event id under the "re8joymod" namespace; the sound files
     * it plays are looked up under that id.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "re8joymod");

    /**
     * Field initializers run during class initialization, which finishes before the static
     * register(IEventBus) body runs, so every entry here is queued before the register is attached
     * to the bus.
     */
    public static final RegistryObject<SoundEvent> CHAINSAW = register("chainsaw");
    /**
     * Dots are just part of the id path: entity.ada.ada4, ada4d and ada4d2 are three separate
     * events, and each needs its own entry in the mod's sounds.json or playing it produces no
     * sound.
     */
    public static final RegistryObject<SoundEvent> ENTITY_ADA_ADA4 = register("entity.ada.ada4");
    public static final RegistryObject<SoundEvent> ENTITY_ADA_ADA4D = register("entity.ada.ada4d");
    public static final RegistryObject<SoundEvent> ENTITY_ADA_ADA4D2 = register("entity.ada.ada4d2");
    public static final RegistryObject<SoundEvent> ENTITY_ADA_ADA4LEON = register("entity.ada.ada4leon");
    /**
     * Numbered variants such as ambient1 to ambient3 are registered as independent events; this
     * class does no picking between them.
     */
    public static final RegistryObject<SoundEvent> ENTITY_ADA_AMBIENT1 = register("entity.ada.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_ADA_AMBIENT2 = register("entity.ada.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_ADA_AMBIENT3 = register("entity.ada.ambient3");
    public static final RegistryObject<SoundEvent> ENTITY_ADA_DEATH = register("entity.ada.death");
    /**
     * The field ends in 1 but the id does not, so ENTITY_ANGIE_AMBIENT1 plays entity.angie.ambient
     * while ENTITY_ANGIE_AMBIENT2 plays entity.angie.ambient2.
     */
    public static final RegistryObject<SoundEvent> ENTITY_ANGIE_AMBIENT1 = register("entity.angie.ambient");
    public static final RegistryObject<SoundEvent> ENTITY_ANGIE_AMBIENT2 = register("entity.angie.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_ANGIE_HURT = register("entity.angie.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_ASH_AMBIENT1 = register("entity.ash.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_ASH_AMBIENT2 = register("entity.ash.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_ASH_AMBIENT3 = register("entity.ash.ambient3");
    public static final RegistryObject<SoundEvent> ENTITY_ASH_HURT1 = register("entity.ash.hurt1");
    public static final RegistryObject<SoundEvent> ENTITY_ASH_HURT2 = register("entity.ash.hurt2");
    /**
     * The beibaby and bei entries share a prefix in the field names but their ids are distinct
     * paths, entity.beibaby.* and entity.bei.*.
     */
    public static final RegistryObject<SoundEvent> ENTITY_BEIBABY_AMBIENT1 = register("entity.beibaby.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_BEIBABY_AMBIENT2 = register("entity.beibaby.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_BEIBABY_DEATH = register("entity.beibaby.death");
    public static final RegistryObject<SoundEvent> ENTITY_BEIBABY_HURT = register("entity.beibaby.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_BEI_AMBIENT1 = register("entity.bei.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_BEI_AMBIENT2 = register("entity.bei.ambient2");
    /**
     * Two death variants here, unlike characters with a single death id; any code choosing between
     * them must name each field.
     */
    public static final RegistryObject<SoundEvent> ENTITY_BEI_DEATH1 = register("entity.bei.death1");
    public static final RegistryObject<SoundEvent> ENTITY_BEI_DEATH2 = register("entity.bei.death2");
    public static final RegistryObject<SoundEvent> ENTITY_BEI_HURT = register("entity.bei.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_BELA_AMBIENT = register("entity.bela.ambient");
    public static final RegistryObject<SoundEvent> ENTITY_BELA_DEATH = register("entity.bela.death");
    public static final RegistryObject<SoundEvent> ENTITY_BELA_HURT = register("entity.bela.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_CASSANDRA_AMBIENT = register("entity.cassandra.ambient");
    public static final RegistryObject<SoundEvent> ENTITY_CASSANDRA_DEATH1 = register("entity.cassandra.death1");
    public static final RegistryObject<SoundEvent> ENTITY_CASSANDRA_DEATH2 = register("entity.cassandra.death2");
    public static final RegistryObject<SoundEvent> ENTITY_CASSANDRA_HURT = register("entity.cassandra.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_CHIEF_AMBIENT1 = register("entity.chief.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_CHIEF_AMBIENT2 = register("entity.chief.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_CHIEF_DEATH = register("entity.chief.death");
    public static final RegistryObject<SoundEvent> ENTITY_CHRIS_AMBIENT1 = register("entity.chris.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_CHRIS_AMBIENT2 = register("entity.chris.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_CHRIS_AMBIENT3 = register("entity.chris.ambient3");
    public static final RegistryObject<SoundEvent> ENTITY_CHRIS_DEATH = register("entity.chris.death");
    public static final RegistryObject<SoundEvent> ENTITY_CHRIS_HURT = register("entity.chris.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_DANIELA_AMBIENT1 = register("entity.daniela.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_DANIELA_AMBIENT2 = register("entity.daniela.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_DANIELA_DEATH = register("entity.daniela.death");
    public static final RegistryObject<SoundEvent> ENTITY_DANIELA_HURT = register("entity.daniela.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_DIMI_AMBIENT1 = register("entity.dimi.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_DIMI_AMBIENT2 = register("entity.dimi.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_DIMI_DEATH1 = register("entity.dimi.death1");
    public static final RegistryObject<SoundEvent> ENTITY_DIMI_DEATH2 = register("entity.dimi.death2");
    public static final RegistryObject<SoundEvent> ENTITY_DIMI_HURT1 = register("entity.dimi.hurt1");
    public static final RegistryObject<SoundEvent> ENTITY_DIMI_HURT2 = register("entity.dimi.hurt2");
    /**
     * Some characters register no death sound, as here with only ambient and hurt.
     */
    public static final RegistryObject<SoundEvent> ENTITY_DOLL_AMBIENT = register("entity.doll.ambient");
    public static final RegistryObject<SoundEvent> ENTITY_DOLL_HURT = register("entity.doll.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_ETHAN_AMBIENT1 = register("entity.ethan.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_ETHAN_AMBIENT2 = register("entity.ethan.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_ETHAN_DEATH = register("entity.ethan.death");
    public static final RegistryObject<SoundEvent> ENTITY_ETHAN_HURT1 = register("entity.ethan.hurt1");
    public static final RegistryObject<SoundEvent> ENTITY_ETHAN_HURT2 = register("entity.ethan.hurt2");
    public static final RegistryObject<SoundEvent> ENTITY_GANADO_AMBIENT1 = register("entity.ganado.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_GANADO_AMBIENT2 = register("entity.ganado.ambient2");
    /**
     * Not every group is a voice: the heisencar ids name firing and rolling sounds, still under
     * the entity. prefix.
     */
    public static final RegistryObject<SoundEvent> ENTITY_HEISENCAR_FIRING = register("entity.heisencar.firing");
    public static final RegistryObject<SoundEvent> ENTITY_HEISENCAR_ROLLING = register("entity.heisencar.rolling");
    public static final RegistryObject<SoundEvent> ENTITY_HESEN_AMBIENT1 = register("entity.hesen.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_HESEN_AMBIENT2 = register("entity.hesen.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_HESEN_AMBIENT3 = register("entity.hesen.ambient3");
    public static final RegistryObject<SoundEvent> ENTITY_HESEN_DEATH = register("entity.hesen.death");
    public static final RegistryObject<SoundEvent> ENTITY_HESEN_HURT1 = register("entity.hesen.hurt1");
    public static final RegistryObject<SoundEvent> ENTITY_HESEN_HURT2 = register("entity.hesen.hurt2");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_AMBIENT1 = register("entity.klee.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_AMBIENT2 = register("entity.klee.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_ATTACK1 = register("entity.klee.attack1");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_ATTACK2 = register("entity.klee.attack2");
    /**
     * Besides ambient, hurt and death, this group has attack, bengbeng and honghong ids, each with
     * a numbered second variant registered separately.
     */
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_BENGBENG = register("entity.klee.bengbeng");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_BENGBENG2 = register("entity.klee.bengbeng2");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_DEATH1 = register("entity.klee.death1");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_DEATH2 = register("entity.klee.death2");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_HONGHONG = register("entity.klee.honghong");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_HONGHONG2 = register("entity.klee.honghong2");
    public static final RegistryObject<SoundEvent> ENTITY_KLEE_HURT = register("entity.klee.hurt");
    /**
     * These ids use two digits, ambient11 to ambient22, so callers must use the exact path rather
     * than the one-digit pattern seen elsewhere.
     */
    public static final RegistryObject<SoundEvent> ENTITY_KRAUSER_AMBIENT11 = register("entity.krauser.ambient11");
    public static final RegistryObject<SoundEvent> ENTITY_KRAUSER_AMBIENT12 = register("entity.krauser.ambient12");
    public static final RegistryObject<SoundEvent> ENTITY_KRAUSER_AMBIENT21 = register("entity.krauser.ambient21");
    public static final RegistryObject<SoundEvent> ENTITY_KRAUSER_AMBIENT22 = register("entity.krauser.ambient22");
    public static final RegistryObject<SoundEvent> ENTITY_KRAUSER_DEATH = register("entity.krauser.death");
    public static final RegistryObject<SoundEvent> ENTITY_KRAUSER_HURT = register("entity.krauser.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_KRAUSER_HURT2 = register("entity.krauser.hurt2");
    /**
     * An extra line-type sound for this character, registered as entity.leon.ada.
     */
    public static final RegistryObject<SoundEvent> ENTITY_LEON_ADA = register("entity.leon.ada");
    public static final RegistryObject<SoundEvent> ENTITY_LEON_AMBIENT1 = register("entity.leon.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_LEON_AMBIENT2 = register("entity.leon.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_LEON_HURT = register("entity.leon.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_LUIS_AMBIENT1 = register("entity.luis.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_LUIS_AMBIENT2 = register("entity.luis.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_LUIS_DEATH = register("entity.luis.death");
    public static final RegistryObject<SoundEvent> ENTITY_MIA_AMBIENT1 = register("entity.mia.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_MIA_AMBIENT2 = register("entity.mia.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_MIA_DEATH = register("entity.mia.death");
    public static final RegistryObject<SoundEvent> ENTITY_MIA_HURT = register("entity.mia.hurt");
    /**
     * The field names shorten the character but the ids spell it out: every ENTITY_MIRA_* field
     * registers an entity.miranda.* id, so sound files must be listed under miranda.
     */
    public static final RegistryObject<SoundEvent> ENTITY_MIRA_AMBIENT1 = register("entity.miranda.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_MIRA_AMBIENT2 = register("entity.miranda.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_MIRA_AMBIENT3 = register("entity.miranda.ambient3");
    public static final RegistryObject<SoundEvent> ENTITY_MIRA_DEATH1 = register("entity.miranda.death1");
    public static final RegistryObject<SoundEvent> ENTITY_MIRA_DEATH2 = register("entity.miranda.death2");
    public static final RegistryObject<SoundEvent> ENTITY_MIRA_HURT1 = register("entity.miranda.hurt1");
    public static final RegistryObject<SoundEvent> ENTITY_MIRA_HURT2 = register("entity.miranda.hurt2");
    public static final RegistryObject<SoundEvent> ENTITY_MOREAU_AMBIENT1 = register("entity.moreau.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_MOREAU_AMBIENT2 = register("entity.moreau.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_MOREAU_DEATH = register("entity.moreau.death");
    public static final RegistryObject<SoundEvent> ENTITY_MOREAU_HURT1 = register("entity.moreau.hurt1");
    public static final RegistryObject<SoundEvent> ENTITY_MOREAU_HURT2 = register("entity.moreau.hurt2");
    /**
     * Likewise ENTITY_ROSE_* fields register entity.rosemary.* ids.
     */
    public static final RegistryObject<SoundEvent> ENTITY_ROSE_AMBIENT1 = register("entity.rosemary.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_ROSE_AMBIENT2 = register("entity.rosemary.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_ROSE_DEATH1 = register("entity.rosemary.death1");
    public static final RegistryObject<SoundEvent> ENTITY_ROSE_DEATH2 = register("entity.rosemary.death2");
    public static final RegistryObject<SoundEvent> ENTITY_ROSE_HURT = register("entity.rosemary.hurt");
    public static final RegistryObject<SoundEvent> ENTITY_SADDLER_AMBIENT1 = register("entity.saddler.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_SADDLER_AMBIENT2 = register("entity.saddler.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_SADDLER_DEATH = register("entity.saddler.death");
    public static final RegistryObject<SoundEvent> ENTITY_SALAZAR_AMBIENT1 = register("entity.salazar.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_SALAZAR_AMBIENT2 = register("entity.salazar.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_SALAZAR_AMBIENT3 = register("entity.salazar.ambient3");
    /**
     * Only ambient sounds for this group and the next; no hurt or death ids are registered for
     * them.
     */
    public static final RegistryObject<SoundEvent> ENTITY_SOLDI_AMBIENT1 = register("entity.soldi.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_SOLDI_AMBIENT2 = register("entity.soldi.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_ZEALOT_AMBIENT1 = register("entity.zealot.ambient1");
    public static final RegistryObject<SoundEvent> ENTITY_ZEALOT_AMBIENT2 = register("entity.zealot.ambient2");
    public static final RegistryObject<SoundEvent> ENTITY_ZEALOT_DEATH = register("entity.zealot.death");
    /**
     * Weapon sounds also sit under entity., with the weapon name repeated: GM79PRO is
     * entity.gm79.gm79pro and M1851 is entity.m1851.m1851.
     */
    public static final RegistryObject<SoundEvent> GM79PRO = register("entity.gm79.gm79pro");
    public static final RegistryObject<SoundEvent> M1851 = register("entity.m1851.m1851");
    /**
     * Like CHAINSAW, these two ids have no entity. prefix: they are re8joymod:r2fire and
     * re8joymod:refilefire.
     */
    public static final RegistryObject<SoundEvent> R2FIRE = register("r2fire");
    public static final RegistryObject<SoundEvent> REFILEFIRE = register("refilefire");

    /**
     * The name is captured by the supplier, so the SoundEvent itself is built only when the
     * registry event fires. DeferredRegister makes the id as soon as register is called, so a name
     * with characters ResourceLocation rejects, or a name already used in SOUNDS, fails while this
     * class loads.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("re8joymod", name)));
    }

    /**
     * Overloaded with the private helper by argument type; this one must get the mod event bus, or
     * none of the fields above can be resolved with get.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
