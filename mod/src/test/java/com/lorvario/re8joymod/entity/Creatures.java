package com.lorvario.re8joymod.entity;

import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.IntStream;

/** Seeds that make an entity's next random draws come out as a test needs. */
final class Creatures {
    private Creatures() {
    }

    /** A seed none of whose next draws starts a random stroll (1 in 120), so a mob set to it stays put meanwhile. */
    static long noStroll(int draws) {
        return seed(random -> IntStream.range(0, draws).noneMatch(draw -> random.nextInt(120) == 0));
    }

    /** The first seed whose random passes the check; an entity's random set to it draws the same. */
    static long seed(Predicate<Random> draws) {
        long seed = 0;
        while (!draws.test(new Random(seed))) {
            seed++;
        }
        return seed;
    }
}
