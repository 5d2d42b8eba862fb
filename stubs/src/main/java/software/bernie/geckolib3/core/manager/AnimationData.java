// Stand-in for GeckoLib 3's AnimationData: the controllers of one animatable instance, by name.
package software.bernie.geckolib3.core.manager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    /** Keeps the controller under its name (a later one with the same name replaces it). */
    public <T extends IAnimatable> AnimationController<T> addAnimationController(AnimationController<T> controller) {
        controllers.put(controller.getName(), controller);
        return controller;
    }

    /** The controllers in the order they were added, keyed by name. */
    public Map<String, AnimationController<?>> getAnimationControllers() {
        return Collections.unmodifiableMap(controllers);
    }
}
