// Stand-in for GeckoLib 3's AnimationBuilder: an ordered queue of (animation name, loop type) to play.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AnimationBuilder {
    /** One queued animation: its name in the animation file and how it repeats. */
    public record Entry(String animationName, ILoopType loopType) {
    }

    private final List<Entry> animations = new ArrayList<>();

    /** Queues an animation that loops when shouldLoop is true, otherwise plays once. */
    public AnimationBuilder addAnimation(String animationName, boolean shouldLoop) {
        animations.add(new Entry(animationName,
                shouldLoop ? ILoopType.EDefaultLoopTypes.LOOP : ILoopType.EDefaultLoopTypes.PLAY_ONCE));
        return this;
    }

    public List<Entry> getRawAnimationList() {
        return Collections.unmodifiableList(animations);
    }

    /** The animation names in queue order. */
    public List<String> getAnimationNames() {
        List<String> names = new ArrayList<>();
        for (Entry entry : animations) {
            names.add(entry.animationName());
        }
        return names;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationBuilder builder && animations.equals(builder.animations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(animations);
    }

    @Override
    public String toString() {
        return "AnimationBuilder" + animations;
    }
}
