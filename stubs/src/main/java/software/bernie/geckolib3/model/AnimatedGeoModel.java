// Stand-in for GeckoLib 3's AnimatedGeoModel: names the geometry, texture and animation files of an animatable.
package software.bernie.geckolib3.model;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Subclasses override either the GeckoLib 3.1 getters (getModelResource, getTextureResource,
 * getAnimationResource, inherited from GeoModel) or the 3.0 ones (getModelLocation,
 * getTextureLocation, getAnimationFileLocation); each getter of one generation answers through its
 * counterpart in the other, so both sets give the overridden values.
 */
public abstract class AnimatedGeoModel<T> extends GeoModel<T> {
    private final Set<String> delegating = new HashSet<>();

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return viaCounterpart("getModelResource/getModelLocation", () -> getModelLocation(animatable));
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return viaCounterpart("getTextureResource/getTextureLocation", () -> getTextureLocation(animatable));
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return viaCounterpart("getAnimationResource/getAnimationFileLocation",
                () -> getAnimationFileLocation(animatable));
    }

    public ResourceLocation getModelLocation(T animatable) {
        return viaCounterpart("getModelResource/getModelLocation", () -> getModelResource(animatable));
    }

    public ResourceLocation getTextureLocation(T animatable) {
        return viaCounterpart("getTextureResource/getTextureLocation", () -> getTextureResource(animatable));
    }

    public ResourceLocation getAnimationFileLocation(T animatable) {
        return viaCounterpart("getAnimationResource/getAnimationFileLocation",
                () -> getAnimationResource(animatable));
    }

    /** Asks the other generation's getter; if that comes straight back here, neither was overridden. */
    private ResourceLocation viaCounterpart(String pair, Supplier<ResourceLocation> counterpart) {
        if (!delegating.add(pair)) {
            throw new IllegalStateException(getClass().getName() + " overrides neither getter of " + pair);
        }
        try {
            return counterpart.get();
        } finally {
            delegating.remove(pair);
        }
    }
}
