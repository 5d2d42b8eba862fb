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
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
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
            post(modEventBus, new FMLCommonSetupEvent());
            if (dist.isClient()) {
                post(modEventBus, new FMLClientSetupEvent());
            }
            return started;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not start the mod", e);
        }
    }

    private static void post(IEventBus bus, Event event) {
        bus.post(event);
    }

    private static String readModId(URL toml) throws IOException {
        try (InputStream in = toml.openStream()) {
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("mods.toml names no modId");
            }
            return matcher.group(1);
        }
    }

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
