// Stand-in for Minecraft's RecipeManager: the recipes read from the data/<namespace>/recipes/*.json files on the class path.
package net.minecraft.world.item.crafting;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private static final RecipeManager HOST = new RecipeManager();
    private static final Pattern RECIPE_FILE = Pattern.compile("data/([a-z0-9_.-]+)/recipes/([a-z0-9/._-]+)\\.json");
    private final List<Recipe<?>> recipes = new ArrayList<>();
    private final List<String> loadErrors = new ArrayList<>();

    /** The host's one recipe manager (the server's), which every level returns. */
    public static RecipeManager host() {
        return HOST;
    }

    /** Host side: adds a recipe, as loading a recipe file would. */
    public void add(Recipe<?> recipe) {
        recipes.add(recipe);
    }

    public List<Recipe<?>> getRecipes() {
        return Collections.unmodifiableList(recipes);
    }

    /** The recipe files that could not be read by the last load, one message each. */
    public List<String> getLoadErrors() {
        return Collections.unmodifiableList(loadErrors);
    }

    /**
     * Forgets every recipe, then reads each data/<namespace>/recipes/<path>.json on the class path
     * (in id order) with the serializer registered under its "type", as recipe <namespace>:<path>.
     * A file of an unknown type, or one its serializer rejects, is skipped and noted in getLoadErrors.
     */
    public synchronized void load() {
        recipes.clear();
        loadErrors.clear();
        Map<ResourceLocation, String> files = new TreeMap<>();
        try {
            for (Path root : classPathRoots()) {
                if (Files.isDirectory(root)) {
                    readDirectory(root, files);
                } else if (Files.isRegularFile(root) && (root.toString().endsWith(".jar") || root.toString().endsWith(".zip"))) {
                    readJar(root, files);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read the recipe files", e);
        }
        Registry<RecipeSerializer<?>> serializers = Registry.of(Registries.RECIPE_SERIALIZER);
        for (Map.Entry<ResourceLocation, String> file : files.entrySet()) {
            try {
                // Forge's "conditions" key is not checked, unlike Forge, which skips a recipe
                // whose conditions fail.
                JsonObject json = JsonParser.parseReader(new StringReader(file.getValue())).getAsJsonObject();
                ResourceLocation type = new ResourceLocation(GsonHelper.m_13906_(json, "type"));
                RecipeSerializer<?> serializer = serializers.m_7745_(type);
                if (serializer == null) {
                    loadErrors.add(file.getKey() + ": unknown recipe type " + type);
                    continue;
                }
                recipes.add(serializer.m_6729_(file.getKey(), json));
            } catch (JsonParseException | IllegalArgumentException | IllegalStateException e) {
                loadErrors.add(file.getKey() + ": " + e.getMessage());
            }
        }
    }

    /** getAllRecipesFor: the recipes of that type, in the order they were added. */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> found = new ArrayList<>();
        for (Recipe<?> recipe : recipes) {
            if (recipe.m_6671_() == type) {
                found.add((T) recipe);
            }
        }
        return found;
    }

    /** getRecipeFor: the first recipe of that type that matches the container. */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (T recipe : this.<C, T>m_44013_(type)) {
            if (recipe.m_5818_(container, level)) {
                return Optional.of(recipe);
            }
        }
        return Optional.empty();
    }

    // Finding the recipe files

    /** The directories and jars the class loader reads "data" from, and the class path's entries. */
    private static Set<Path> classPathRoots() throws IOException {
        Set<Path> roots = new LinkedHashSet<>();
        ClassLoader loader = RecipeManager.class.getClassLoader();
        Enumeration<URL> found = loader.getResources("data");
        while (found.hasMoreElements()) {
            URL url = found.nextElement();
            try {
                if (url.getProtocol().equals("file")) {
                    roots.add(Path.of(url.toURI()).getParent());
                } else if (url.getProtocol().equals("jar")) {
                    String path = url.getPath();
                    roots.add(Path.of(URI.create(path.substring(0, path.indexOf("!/")))));
                }
            } catch (URISyntaxException e) {
                throw new IOException("Bad class path URL " + url, e);
            }
        }
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                roots.add(Path.of(entry).toAbsolutePath());
            }
        }
        return roots;
    }

    private static void readDirectory(Path root, Map<ResourceLocation, String> files) throws IOException {
        Path data = root.resolve("data");
        if (!Files.isDirectory(data)) {
            return;
        }
        try (Stream<Path> walk = Files.walk(data)) {
            for (Path file : walk.filter(Files::isRegularFile).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                ResourceLocation id = recipeId(name);
                if (id != null) {
                    // The first root to hold an id wins; in Minecraft a later data pack overrides
                    // an earlier one.
                    files.putIfAbsent(id, Files.readString(file, StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static void readJar(Path path, Map<ResourceLocation, String> files) throws IOException {
        try (JarFile jar = new JarFile(path.toFile())) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                ResourceLocation id = entry.isDirectory() ? null : recipeId(entry.getName());
                if (id != null) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        files.putIfAbsent(id, new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                }
            }
        }
    }

    /** The recipe id of a resource named data/<namespace>/recipes/<path>.json, or null for any other name. */
    private static ResourceLocation recipeId(String name) {
        Matcher matcher = RECIPE_FILE.matcher(name);
        return matcher.matches() ? new ResourceLocation(matcher.group(1), matcher.group(2)) : null;
    }
}
