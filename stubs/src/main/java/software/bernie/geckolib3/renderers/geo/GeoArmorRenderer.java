// Stand-in for GeckoLib 3's GeoArmorRenderer: an armor renderer that keeps its model, plus the item-class registry.
package software.bernie.geckolib3.renderers.geo;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Draws nothing. The static registry maps an armor item class to the renderer that draws it. A class
 * has one renderer at a time, and a lookup falls back to the nearest registered superclass.
 */
public class GeoArmorRenderer<T extends Item> {
    private static final Map<Class<?>, GeoArmorRenderer<?>> RENDERERS = new HashMap<>();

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

    /** The renderer registered for this item class (or its nearest superclass), else null. */
    public static GeoArmorRenderer<?> getArmorRenderer(Class<? extends Item> itemClass) {
        for (Class<?> c = itemClass; c != null; c = c.getSuperclass()) {
            GeoArmorRenderer<?> renderer = RENDERERS.get(c);
            if (renderer != null) {
                return renderer;
            }
        }
        return null;
    }
}
