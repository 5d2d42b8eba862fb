/*
 * Checks the pieces the client start builds against the running game that TestWorld launches. It
 * reads the client's entity-renderer map once per test instance and pins each piece to its
 * concrete renderer class. It also checks the resource locations each piece's GeckoLib model
 * reports. assertFile holds the shared rule, and assertModelFiles applies it three times: each
 * geo, texture and animation location must sit in the re8joymod namespace, under the expected
 * folder and with the expected suffix. The particle checks build particles through the launcher's
 * provider map at a fixed spot and step them by hand.
 */
package com.lorvario.re8joymod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.model.*;
import com.lorvario.re8joymod.entity.render.RenderBomb;
import com.lorvario.re8joymod.entity.render.RenderFly;
import com.lorvario.re8joymod.entity.render.RenderHonghong;
import com.lorvario.re8joymod.entity.render.RenderJumpBomb;
import com.lorvario.re8joymod.entity.render.RenderKlee;
import com.lorvario.re8joymod.entity.render.RenderNull;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.items.armor.render.*;
import com.lorvario.re8joymod.items.render.RenderMeteor;
import com.lorvario.re8joymod.items.render.RenderWand;
import com.lorvario.re8joymod.items.weapon.render.RenderHammer;
import com.lorvario.re8joymod.particles.ParticleDefend;
import com.lorvario.re8joymod.particles.ParticleFlame;
import com.lorvario.re8joymod.particles.ParticleMucus;
import com.mojang.blaze3d.vertex.PoseStack;

import host.Launcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/** What the client start builds: entity renderers and layers, armor and item renderers, particle providers. */
class RenderersTest {
    /**
     * Being static, this is set when the class initialises, before any instance field below reads
     * the client; particle() uses it for the provider map.
     */
    private static final Launcher GAME = TestWorld.GAME;
    /**
     * Every renderer test reads from this one map, keyed by entity type, so a mod type absent from
     * it has no renderer from the client start.
     */
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = Minecraft.m_91087_().m_91290_().f_114362_;

    /**
     * Walks every id in the entity-type registry and skips those outside re8joymod. For each
     * remaining type it requires a renderer, builds a fresh entity on the test level and checks
     * the files that renderer or its model names. The counts at the end tie the test to the exact
     * number of mod entity types and GeckoLib-backed ones.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    void everyEntityTypeHasARendererWhoseModelNamesItsFiles() {
        Registry<EntityType<?>> types = Registry.of(Registries.ENTITY_TYPE);
        ServerLevel level = TestWorld.level();
        int count = 0;
        int geo = 0;
        for (ResourceLocation id : types.m_6566_()) {
            // Only the mod's own namespace is counted and checked; vanilla types are left to the
            // game.
            if (!id.m_135827_().equals("re8joymod")) {
                continue;
            }
            count++;
            EntityRenderer renderer = renderers.get(types.m_7745_(id));
            assertNotNull(renderer, id + " has no renderer");
            // One fresh entity per type serves both the renderer and its model, so model lookups
            // that depend on entity state see a newly built one.
            Entity entity = types.m_7745_(id).m_20615_(level);
            // Raw call: a renderer bound to another entity class fails its cast here.
            ResourceLocation texture = renderer.m_5478_(entity);
            // GeckoLib 4 renderers expose the model through getGeoModel and GeckoLib 3 ones
            // through getGeoModelProvider. The cascade picks whichever matches, and leaves null
            // for a renderer of neither kind.
            GeoModel model = renderer instanceof software.bernie.geckolib.renderer.GeoEntityRenderer<?> gl4 ? gl4.getGeoModel()
                    : renderer instanceof software.bernie.geckolib3.renderers.geo.GeoEntityRenderer<?> gl3 ? gl3.getGeoModelProvider() : null;
            if (model != null) {
                geo++;
                assertFile(id, "geo/", ".geo.json", model.getModelResource(entity));
                assertFile(id, "textures/", ".png", model.getTextureResource(entity));
                assertFile(id, "animations/", ".animation.json", model.getAnimationResource(entity));
            } else if (!texture.equals(TextureAtlas.f_118259_)) {
                assertFile(id, "textures/", ".png", texture);
            }
        }
        // Adding or removing a mod entity type, or switching one to or from GeckoLib, means
        // updating these two counts: 116 in all, 82 with models.
        assertEquals(116, count);
        // The others draw a baked model, an item sprite, a block or nothing.
        assertEquals(82, geo);
        // A few types are pinned to their exact renderer classes as well as the general check
        // above.
        assertInstanceOf(RenderKlee.class, renderers.get(EntityInit.KLEE.get()));
        assertInstanceOf(RenderBomb.class, renderers.get(EntityInit.BOMB.get()));
        assertInstanceOf(RenderJumpBomb.class, renderers.get(EntityInit.JUMPBOMB.get()));
        assertInstanceOf(RenderHonghong.class, renderers.get(EntityInit.FIRE_ENTITY.get()));
        assertInstanceOf(RenderFly.class, renderers.get(EntityInit.FLY.get()));
        assertInstanceOf(RenderNull.class, renderers.get(EntityInit.SCSHAKE.get()));
    }

    /**
     * Fails, naming the owner id, unless the location is non-null, in re8joymod and has a path
     * starting with folder and ending with suffix. For example, a path geo/x.geo.json passes for
     * folder geo/ and suffix .geo.json, while textures/x.png fails it.
     */
    private static void assertFile(ResourceLocation owner, String folder, String suffix, ResourceLocation file) {
        assertNotNull(file, owner + ": no " + folder + " file");
        assertEquals("re8joymod", file.m_135827_(), owner + ": " + file);
        assertTrue(file.m_135815_().startsWith(folder) && file.m_135815_().endsWith(suffix), owner + ": " + file);
    }

    /**
     * U3 must draw at scale 1.25 with shadow radius 0.7, Klee at 0.7 with 0.5.
     */
    @Test
    void u3AndKleeAreDrawnAtTheirScaleWithTheirShadow() {
        assertScaleAndShadow(EntityInit.U3.get(), 1.25F, 0.7F);
        assertScaleAndShadow(EntityInit.KLEE.get(), 0.7F, 0.5F);
    }

    /**
     * Renders one fresh entity into a new PoseStack with a null buffer source, then reads the
     * scale back from m00 of the top pose. This passes only if the render leaves its scale on that
     * pose after returning. The shadow radius is read from the renderer itself, within 1e-6.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void assertScaleAndShadow(EntityType<?> type, float scale, float shadow) {
        EntityRenderer renderer = renderers.get(type);
        PoseStack pose = new PoseStack();
        renderer.m_7392_(type.m_20615_(TestWorld.level()), 0.0F, 0.0F, pose, null, 0);
        assertEquals(scale, pose.m_85850_().m_252922_().m00(), 1.0E-6F, type.toString());
        assertEquals(shadow, renderer.getShadowRadius(), 1.0E-6F, type.toString());
    }

    @Test
    void theListedLayerDefinitionsAreRegisteredAndBake() {
        // Each listed layer must appear among the registered roots and also yield a non-null baked
        // part; a layer never registered fails on the first of the two checks.
        List<ModelLayerLocation> layers = List.of(ModelEthan.LAYER_LOCATION, ModelAngie.LAYER_LOCATION, ModelDoll1.LAYER_LOCATION,
                ModelDoll2.LAYER_LOCATION, ModelFrank4.LAYER_LOCATION, ModelMycete.LAYER_LOCATION, ModelMMycete.LAYER_LOCATION,
                ModelHeisencar.LAYER_LOCATION, ModelTheHag.LAYER_LOCATION, ModelMiranda4.LAYER_LOCATION, ModelMoreau4.LAYER_LOCATION,
                ModelMannequin.LAYER_LOCATION, ModelObBoat.LAYER_LOCATION, ModelMoreauProjectile.LAYER_LOCATION);
        for (ModelLayerLocation layer : layers) {
            assertTrue(Minecraft.m_91087_().m_167973_().getRoots().containsKey(layer), layer.toString());
            assertNotNull(Minecraft.m_91087_().m_167973_().m_171103_(layer), layer.toString());
        }
    }

    @Test
    void eachListedArmorClassHasItsGeckoLibRenderer() {
        // getArmorRenderer looks the renderer up by the item's class, so each armor item here must
        // have its own GeckoLib 3 renderer class registered. The model from that renderer must
        // then name its three files.
        Map<RegistryObject<Item>, Class<?>> armor = Map.of(ItemInit.DIMI_HAT, RenderDimihat.class, ItemInit.DIMI_SUIT, RenderDimisuit.class,
                ItemInit.HEISEN_HEAD, RenderHeisensuit.class, ItemInit.FRANK_HEAD, RenderFranksuit.class,
                ItemInit.MIRANDA_SUIT, RenderMirandasuit.class, ItemInit.MIRANDA_MASK, RenderMirandamask.class,
                ItemInit.ADA_MASK, RenderAdamask.class);
        armor.forEach((key, rendererClass) -> {
            GeoArmorRenderer<?> renderer = GeoArmorRenderer.getArmorRenderer(key.get().getClass());
            assertInstanceOf(rendererClass, renderer, key.getId().toString());
            assertModelFiles(key.getId(), renderer.getGeoModelProvider(), key.get());
        });
    }

    @Test
    void leonHankAndSHatArmorHandTheirGeckoLib4ModelToTheArmorLayer() {
        Map<RegistryObject<Item>, Class<?>> armor = Map.of(ItemInit.LEON_HEAD, RenderLeonsuit.class, ItemInit.HANK_HEAD, RenderHanksuit.class,
                ItemInit.SHAT_MASK, RenderSHat.class);
        // One wearer is shared by all three pieces, and each is asked for its head-slot model the
        // way the armor layer asks.
        Player wearer = TestWorld.player(TestWorld.level());
        armor.forEach((key, rendererClass) -> {
            ItemStack stack = new ItemStack(key.get());
            // What the armor layer asks when it draws the piece on its wearer.
            HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(wearer, stack, EquipmentSlot.HEAD, null);
            assertInstanceOf(rendererClass, model, key.getId().toString());
            // A second request for the same stack must return the very same model instance, not a
            // new one.
            assertSame(model, IClientItemExtensions.of(stack).getHumanoidArmorModel(wearer, stack, EquipmentSlot.HEAD, null));
            // These three renderers are GeckoLib 4 armor renderers, so the cast holds and the
            // model is read through getGeoModel.
            assertModelFiles(key.getId(), ((software.bernie.geckolib.renderer.GeoArmorRenderer<?>) model).getGeoModel(), key.get());
        });
    }

    @Test
    void wandMeteorAndHammerHandTheirGeckoLibRendererToTheClient() {
        // Each item must yield its renderer both through the item and through a new stack of it,
        // as the same instance. The model getter is chosen by the renderer's GeckoLib generation.
        Map<RegistryObject<Item>, Class<?>> items = Map.of(ItemInit.SADDLERWAND, RenderWand.class, ItemInit.METEOR, RenderMeteor.class,
                ItemInit.DIMIHANBLADE, RenderHammer.class);
        items.forEach((key, rendererClass) -> {
            BlockEntityWithoutLevelRenderer renderer = IClientItemExtensions.of(key.get()).getCustomRenderer();
            assertInstanceOf(rendererClass, renderer);
            assertSame(renderer, IClientItemExtensions.of(new ItemStack(key.get())).getCustomRenderer());
            assertModelFiles(key.getId(), renderer instanceof software.bernie.geckolib3.renderers.geo.GeoItemRenderer<?> gl3
                    ? gl3.getGeoModelProvider() : ((software.bernie.geckolib.renderer.GeoItemRenderer<?>) renderer).getGeoModel(), key.get());
        });
    }

    @Test
    void theParticleTypesHaveProvidersThatMakeTheirParticles() {
        // All three come from particle() at (0, 64, 0) with zero speeds, so their positions can be
        // compared with 64 exactly.
        Particle mucus = particle(ParticleInit.MUCUS_PARTICLE.get());
        Particle defend = particle(ParticleInit.DEFEND_PARTICLE.get());
        Particle flame = particle(ParticleInit.FLAME_PARTICLE.get());
        assertInstanceOf(ParticleMucus.class, mucus);
        assertInstanceOf(ParticleDefend.class, defend);
        assertInstanceOf(ParticleFlame.class, flame);
        // Only ranges are checked: 40 up to but not including 50 for mucus, 16 up to but not
        // including 24 for the flame.
        assertTrue(mucus.m_107273_() >= 40 && mucus.m_107273_() < 50);
        assertTrue(flame.m_107273_() >= 16 && flame.m_107273_() < 24);
        // Gravity 0.6 pulls the mucus down by 0.6 * 0.04; gravity -0.02 lifts the flame.
        mucus.m_5989_();
        flame.m_5989_();
        // After one step mucus sits at 64 - 0.6 * 0.04 = 63.976 and the flame at 64 + 0.02 * 0.04
        // = 64.0008.
        assertEquals(64.0 - 0.024, mucus.getY(), 1.0E-6);
        assertEquals(64.0 + 0.0008, flame.getY(), 1.0E-6);
        // The defend ring hangs still for its 20 ticks, then goes.
        for (int i = 0; i < 20; i++) {
            defend.m_5989_();
        }
        // m_107276_ still holds after 20 steps with y unchanged at 64, and fails after the 21st
        // step.
        assertTrue(defend.m_107276_());
        assertEquals(64.0, defend.getY());
        defend.m_5989_();
        assertFalse(defend.m_107276_());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Particle particle(SimpleParticleType type) {
        ParticleProvider provider = GAME.particles.getProviders().get(type);
        assertNotNull(provider, type.toString());
        return provider.m_6966_(type, Minecraft.m_91087_().f_91073_, 0.0, 64.0, 0.0, 0.0, 0.0, 0.0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void assertModelFiles(ResourceLocation owner, GeoModel model, Object animatable) {
        assertFile(owner, "geo/", ".geo.json", model.getModelResource(animatable));
        assertFile(owner, "textures/", ".png", model.getTextureResource(animatable));
        assertFile(owner, "animations/", ".animation.json", model.getAnimationResource(animatable));
    }
}
