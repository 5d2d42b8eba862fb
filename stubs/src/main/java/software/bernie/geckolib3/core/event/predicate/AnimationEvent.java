// Stand-in for GeckoLib 3's AnimationEvent: what a controller predicate sees (animatable, motion, controller, extra data).
package software.bernie.geckolib3.core.event.predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

/**
 * Carries only the animatable, its motion values, the controller and the extra data; unlike
 * GeckoLib 3's AnimationEvent, it has no animation tick and no getAnimationTick.
 */
public class AnimationEvent<T extends IAnimatable> {
    private final T animatable;
    private final float limbSwing;
    private final float limbSwingAmount;
    private final float partialTick;
    private final boolean isMoving;
    private final List<Object> extraData;
    private AnimationController<T> controller;

    public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick,
            boolean isMoving, List<Object> extraData) {
        this.animatable = animatable;
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
        this.extraData = new ArrayList<>(extraData);
    }

    public T getAnimatable() {
        return animatable;
    }

    public float getLimbSwing() {
        return limbSwing;
    }

    public float getLimbSwingAmount() {
        return limbSwingAmount;
    }

    public float getPartialTick() {
        return partialTick;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public void setController(AnimationController<T> controller) {
        this.controller = controller;
    }

    public List<Object> getExtraData() {
        return Collections.unmodifiableList(extraData);
    }

    /** The extra data objects that are instances of the given type, in order. */
    public <D> List<D> getExtraDataOfType(Class<D> type) {
        List<D> matches = new ArrayList<>();
        for (Object data : extraData) {
            if (type.isInstance(data)) {
                matches.add(type.cast(data));
            }
        }
        return matches;
    }
}
