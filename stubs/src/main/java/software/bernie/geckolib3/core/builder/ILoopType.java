// Stand-in for GeckoLib 3's ILoopType: how an animation queued in an AnimationBuilder repeats.
package software.bernie.geckolib3.core.builder;

public interface ILoopType {
    boolean isRepeatingAfterEnd();

    enum EDefaultLoopTypes implements ILoopType {
        LOOP(true),
        PLAY_ONCE(false),
        HOLD_ON_LAST_FRAME(false);

        private final boolean repeating;

        EDefaultLoopTypes(boolean repeating) {
            this.repeating = repeating;
        }

        @Override
        public boolean isRepeatingAfterEnd() {
            return repeating;
        }
    }
}
