// Stand-in for GeckoLib 4's AnimatableInstanceCache: an animatable's AnimatableManagers, one per unique id.
package software.bernie.geckolib.core.animatable.instance;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    /** The manager for this id; made on first request, when the animatable registers its controllers into it. */
    public AnimatableManager<?> getManagerForId(long uniqueId) {
        AnimatableManager<?> manager = managers.get(uniqueId);
        if (manager == null) {
            manager = new AnimatableManager<>(animatable);
            managers.put(uniqueId, manager);
        }
        return manager;
    }

    public GeoAnimatable getAnimatable() {
        return animatable;
    }
}
