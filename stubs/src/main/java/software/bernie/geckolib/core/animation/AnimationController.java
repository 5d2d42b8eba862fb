// Stand-in for GeckoLib 4's AnimationController: a named controller whose handler picks the animation to play.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    /** The handler a controller asks each frame: it may set an animation and answers a PlayState. */
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    private final T animatable;
    private final String name;
    private final int transitionTickTime;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;
    private PlayState lastPlayState;

    public AnimationController(T animatable, String name, int transitionTickTime,
            AnimationStateHandler<T> stateHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionTickTime = transitionTickTime;
        this.stateHandler = stateHandler;
    }

    /**
     * Stand-in for the per-frame update: builds the state for this controller's animatable, calls the
     * handler, records the PlayState it returned (the animation it set is kept by setAnimation).
     */
    public PlayState process(float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        AnimationState<T> state = new AnimationState<>(animatable, limbSwing, limbSwingAmount, partialTick, isMoving);
        state.withController(this);
        lastPlayState = stateHandler.handle(state);
        return lastPlayState;
    }

    /**
     * Stores the animation as given, even null or one with no stages, and replaces it every call;
     * GeckoLib stops the controller on those and restarts only a different animation.
     */
    public void setAnimation(RawAnimation animation) {
        this.currentRawAnimation = animation;
    }

    /** The last animation the handler set, or null if it never set one. */
    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    /** The PlayState returned by the last process call, or null before the first. */
    public PlayState getLastPlayState() {
        return lastPlayState;
    }

    public T getAnimatable() {
        return animatable;
    }

    public String getName() {
        return name;
    }

    public int getTransitionTickTime() {
        return transitionTickTime;
    }

    public AnimationStateHandler<T> getStateHandler() {
        return stateHandler;
    }
}
