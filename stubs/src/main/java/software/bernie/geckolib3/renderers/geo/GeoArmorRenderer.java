// Stand-in for GeckoLib 3's GeoArmorRenderer: an armor renderer that keeps its model, plus the item-class registry.
package software.bernie.geckolib3.renderers.geo;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Draws nothing. The static registry maps an armor item class to the renderer that draws it; it also
 * takes GeckoLib 4 armor renderers, since the project registers both kinds here. A class has one
 * renderer at a time, and a lookup falls back to the nearest registered superclass.
 */
public class GeoArmorRenderer<T extends Item> {
    private static final Map<Class<?>, Object> RENDERERS = new HashMap<>();

    private final AnimatedGeoModel<T> modelProvider;

    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    public static void registerArmorRenderer(Class<? extends Item> itemClass, GeoArmorRenderer<?> renderer) {
        RENDERERS.put(itemClass, renderer);
    }

    public static void registerArmorRenderer(Class<? extends Item> itemClass,
            software.bernie.geckolib.renderer.GeoArmorRenderer<?> renderer) {
        RENDERERS.put(itemClass, renderer);
    }

    /** The GeckoLib 3 renderer registered for this item class (or its nearest superclass), else null. */
    public static GeoArmorRenderer<?> getArmorRenderer(Class<? extends Item> itemClass) {
        return lookup(itemClass) instanceof GeoArmorRenderer<?> renderer ? renderer : null;
    }

    /** The GeckoLib 4 renderer registered for this item class (or its nearest superclass), else null. */
    public static software.bernie.geckolib.renderer.GeoArmorRenderer<?> getGeckoLib4ArmorRenderer(
            Class<? extends Item> itemClass) {
        return lookup(itemClass) instanceof software.bernie.geckolib.renderer.GeoArmorRenderer<?> renderer
                ? renderer : null;
    }

    private static Object lookup(Class<?> itemClass) {
        for (Class<?> c = itemClass; c != null; c = c.getSuperclass()) {
            Object renderer = RENDERERS.get(c);
            if (renderer != null) {
                return renderer;
            }
        }
        return null;
    }
}
