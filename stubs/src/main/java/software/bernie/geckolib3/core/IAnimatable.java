// Stand-in for GeckoLib 3's IAnimatable: something with animation controllers, kept in its AnimationFactory.
package software.bernie.geckolib3.core;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * The project mixes GeckoLib generations: some subclasses of GeckoLib 3 animatables register
 * GeckoLib 4 controllers. So an IAnimatable is also a GeoAnimatable, and by default it has no
 * GeckoLib 4 controllers.
 */
public interface IAnimatable extends GeoAnimatable {
    /** Adds this animatable's controllers to the given data (called once per data by the factory). */
    void registerControllers(AnimationData data);

    AnimationFactory getFactory();

    /** Adds no GeckoLib 4 controllers unless overridden. */
    @Override
    default void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    /** A new cache whose managers hold the GeckoLib 4 controllers this animatable registers. */
    @Override
    default AnimatableInstanceCache getAnimatableInstanceCache() {
        return new AnimatableInstanceCache(this);
    }
}
