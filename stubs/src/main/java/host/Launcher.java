// Stand-in for the Forge mod loader: does the host's part of starting the mod and prints what it registered.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.standin.StandInJei;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    private static Launcher started;
    public final String modId;
    public final Object mod;
    public final IEventBus modEventBus;
    /** Client only: the particle providers and JEI runtime the mod registered. */
    public RegisterParticleProvidersEvent particles;
    public StandInJei jei;

    private Launcher(String modId, Object mod, IEventBus modEventBus) {
        this.modId = modId;
        this.mod = mod;
        this.modEventBus = modEventBus;
    }

    public static void main(String[] args) {
        Launcher launcher = start(Dist.CLIENT);
        System.out.println("Loaded mod " + launcher.modId + " (" + launcher.mod.getClass().getName() + ") on " + FMLEnvironment.dist);
        for (Registry<?> registry : Registry.all()) {
            long count = registry.m_6566_().stream().filter(id -> id.m_135827_().equals(launcher.modId)).count();
            if (count > 0) {
                System.out.printf("  %-40s %5d%n", registry.m_123023_().m_135782_(), count);
            }
        }
        Registry<EntityType<?>> entityTypes = Registry.of(Registries.ENTITY_TYPE);
        System.out.printf("  %-40s %5d%n", "entity types with attributes", entityTypes.m_6566_().stream()
                .filter(id -> id.m_135827_().equals(launcher.modId) && DefaultAttributes.m_22301_(entityTypes.m_7745_(id))).count());
        System.out.printf("  %-40s %5d%n", "recipes", RecipeManager.host().getRecipes().size());
        System.out.printf("  %-40s %5d%n", "key mappings", Minecraft.m_91087_().f_91066_.f_92059_.length);
        System.out.printf("  %-40s %5d%n", "particle providers", launcher.particles.getProviders().size());
        System.out.printf("  %-40s %5d%n", "entity renderers", Minecraft.m_91087_().m_91290_().f_114362_.size());
        System.out.printf("  %-40s %5d%n", "JEI recipe categories", launcher.jei.getCategoryRegistration().getCategories().size());
    }

    /** Starts the mod once, as the game does; later calls return the mod already started. */
    public static synchronized Launcher start(Dist dist) {
        if (started != null) {
            return started;
        }
        try {
            FMLEnvironment.dist = dist;
            URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
            if (toml == null) {
                throw new IllegalStateException("No META-INF/mods.toml on the class path");
            }
            String modId = readModId(toml);
            List<Class<?>> classes = scan(Path.of(toml.toURI()).getParent().getParent());

            EventBus modEventBus = new EventBus();
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
            Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
            ModLoadingContext.get().setActiveModId(modId);
            Constructor<?> constructor = modClass.getConstructor();
            Object mod = constructor.newInstance();

            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                        || !Arrays.asList(subscriber.value()).contains(dist)) {
                    continue;
                }
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }

            started = new Launcher(modId, mod, modEventBus);
            for (Registry<?> registry : Registry.all()) {
                modEventBus.post(new RegisterEvent(registry.m_123023_()));
            }
            Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
            post(modEventBus, new EntityAttributeCreationEvent(attributes));
            attributes.forEach(DefaultAttributes::put);
            post(modEventBus, new FMLCommonSetupEvent());
            RecipeManager.host().load();
            if (dist.isClient()) {
                startClient(classes);
            }
            return started;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not start the mod", e);
        }
    }

    /**
     * The client's part: key mappings, setup, then the resource load that builds particles, models and
     * renderers; last the client joins a level, where JEI reads the recipes.
     */
    private static void startClient(List<Class<?>> classes) throws ReflectiveOperationException {
        post(started.modEventBus, new RegisterKeyMappingsEvent());
        post(started.modEventBus, new FMLClientSetupEvent());
        started.particles = new RegisterParticleProvidersEvent();
        post(started.modEventBus, started.particles);
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        post(started.modEventBus, layers);
        layers.getLayerDefinitions().forEach((location, definition) -> Minecraft.m_91087_().m_167973_().put(location, definition.get()));
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        post(started.modEventBus, renderers);
        renderers.getEntityRenderers().forEach((type, provider) -> EntityRenderers.m_174036_(type, (EntityRendererProvider) provider));
        Minecraft.m_91087_().m_91290_().f_114362_ = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        post(started.modEventBus, new EntityRenderersEvent.AddLayers(Minecraft.m_91087_().m_91290_().f_114362_, Minecraft.m_91087_().m_167973_()));
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
        for (Class<?> type : classes) {
            // Each @JeiPlugin class gets its own new StandInJei, so jei keeps only the last plugin
            // found, unlike JEI, which loads every plugin into one runtime.
            if (type.isAnnotationPresent(JeiPlugin.class)) {
                started.jei = new StandInJei();
                started.jei.load((IModPlugin) type.getConstructor().newInstance());
            }
        }
    }

    private static void post(IEventBus bus, Event event) {
        bus.post(event);
    }

    private static String readModId(URL toml) throws IOException {
        try (InputStream in = toml.openStream()) {
            // The mod id is the first modId = "..." match, found by a regex instead of a TOML
            // parser, so a single mod is started, whereas Forge reads every mod listed in
            // mods.toml.
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("mods.toml names no modId");
            }
            return matcher.group(1);
        }
    }

    /**
     * Classes are found by walking the folder that holds META-INF and are loaded without being
     * initialized, whereas Forge reads annotations from its scan data without loading the classes.
     */
    private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** The id of a registry entry of this mod. */
    public ResourceLocation id(String path) {
        return new ResourceLocation(modId, path);
    }
}
