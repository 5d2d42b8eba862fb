// Stand-in for GeckoLib 4's Animation: a named animation and how it repeats.
package software.bernie.geckolib.core.animation;

public record Animation(String name, Animation.LoopType loopType) {
    /** How an animation repeats once it reaches its end. */
    public enum LoopType {
        PLAY_ONCE,
        HOLD_ON_LAST_FRAME,
        LOOP
    }
}
