// Stand-in for GeckoLib 4's GeoItem: an item animated by GeckoLib (one item object, managers per stack id).
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Like GeoEntity, a GeoItem is also a GeckoLib 3 IAnimatable with no GeckoLib 3 controllers by
 * default; its GeckoLib 4 methods stay abstract.
 */
public interface GeoItem extends GeoAnimatable, IAnimatable {
    @Override
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    @Override
    AnimatableInstanceCache getAnimatableInstanceCache();

    /** Adds no GeckoLib 3 controllers unless overridden. */
    @Override
    default void registerControllers(AnimationData data) {
    }

    /** A new factory whose data hold the GeckoLib 3 controllers this item registers. */
    @Override
    default AnimationFactory getFactory() {
        return new AnimationFactory(this);
    }
}
