// Stand-in for GeckoLib 4's AnimatableManager: the controllers of one animatable instance, by name.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    /** Collects the controllers an animatable adds in registerControllers. */
    public static class ControllerRegistrar {
        private final List<AnimationController<?>> controllers = new ArrayList<>();

        public ControllerRegistrar add(AnimationController<?>... added) {
            Collections.addAll(controllers, added);
            return this;
        }

        public List<AnimationController<?>> getControllers() {
            return Collections.unmodifiableList(controllers);
        }
    }

    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    /** Asks the animatable to register its controllers and keeps them by name (a later name wins). */
    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar();
        animatable.registerControllers(registrar);
        for (AnimationController<?> controller : registrar.getControllers()) {
            controllers.put(controller.getName(), (AnimationController<T>) controller);
        }
    }

    /** The controllers in registration order, keyed by name. */
    public Map<String, AnimationController<T>> getAnimationControllers() {
        return Collections.unmodifiableMap(controllers);
    }
}
