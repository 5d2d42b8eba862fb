// Stand-in for GeckoLib 3's AnimationController: a named controller whose predicate picks the animation to play.
package software.bernie.geckolib3.core.controller;

import java.util.List;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    /** The predicate a controller asks each frame: it may set an animation and answers a PlayState. */
    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    private final T animatable;
    private final String name;
    private final float transitionLengthTicks;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder currentAnimation;
    private PlayState lastPlayState;
    private AnimationState animationState = AnimationState.Stopped;

    public AnimationController(T animatable, String name, float transitionLengthTicks,
            IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.predicate = predicate;
    }

    /**
     * Stand-in for the per-frame update: builds the event for this controller's animatable, calls the
     * predicate, records the PlayState it returned (the animation it set is kept by setAnimation).
     */
    public PlayState process(float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving,
            List<Object> extraData) {
        AnimationEvent<T> event = new AnimationEvent<>(animatable, limbSwing, limbSwingAmount, partialTick,
                isMoving, extraData);
        event.setController(this);
        lastPlayState = predicate.test(event);
        if (lastPlayState == PlayState.STOP) {
            animationState = AnimationState.Stopped;
        }
        return lastPlayState;
    }

    public void setAnimation(AnimationBuilder builder) {
        this.currentAnimation = builder;
        if (builder != null) {
            animationState = AnimationState.Running;
        }
    }

    /** Running from setAnimation until a predicate answers STOP (the stand-in keeps no animation clock). */
    public AnimationState getAnimationState() {
        return animationState;
    }

    /** Asks for the animation to be read again: the next setAnimation starts it from the beginning. */
    public void markNeedsReload() {
        // Here the state drops to Stopped at once; GeckoLib only flags the reload and leaves the
        // state as it is.
        animationState = AnimationState.Stopped;
    }

    /** The last animation the predicate set, or null if it never set one. */
    public AnimationBuilder getCurrentAnimation() {
        return currentAnimation;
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

    public float getTransitionLengthTicks() {
        return transitionLengthTicks;
    }

    public IAnimationPredicate<T> getPredicate() {
        return predicate;
    }
}
