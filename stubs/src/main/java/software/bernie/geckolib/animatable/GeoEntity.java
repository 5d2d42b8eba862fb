// Stand-in for GeckoLib 4's GeoEntity: an entity animated by GeckoLib.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * The project also marks subclasses of GeoEntity classes as GeckoLib 3 IAnimatable, so a GeoEntity is
 * an IAnimatable with no GeckoLib 3 controllers by default; its GeckoLib 4 methods stay abstract.
 */
public interface GeoEntity extends GeoAnimatable, IAnimatable {
    @Override
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    @Override
    AnimatableInstanceCache getAnimatableInstanceCache();

    /** Adds no GeckoLib 3 controllers unless overridden. */
    @Override
    default void registerControllers(AnimationData data) {
    }

    /** A new factory whose data hold the GeckoLib 3 controllers this entity registers. */
    @Override
    default AnimationFactory getFactory() {
        return new AnimationFactory(this);
    }
}
