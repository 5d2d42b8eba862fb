// Stand-in for GeckoLib 3's AnimationFactory: per-animatable store of AnimationData, one per unique id.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> dataById = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    /** The data for this id; made on first request, when the animatable registers its controllers into it. */
    public AnimationData getOrCreateAnimationData(int uniqueId) {
        AnimationData data = dataById.get(uniqueId);
        if (data == null) {
            data = new AnimationData();
            dataById.put(uniqueId, data);
            animatable.registerControllers(data);
        }
        return data;
    }

    public IAnimatable getAnimatable() {
        return animatable;
    }
}
