package com.lorvario.re8joymod.entity;

import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.IntStream;

/** Seeds that make an entity's next random draws come out as a test needs. */
public final class Creatures {
    private Creatures() {
    }

    /** A seed none of whose next draws starts a random stroll (1 in 120), so a mob set to it stays put meanwhile. */
    public static long noStroll(int draws) {
        // noneMatch stops at the first draw that would start a stroll, so that seed is rejected at
        // once.
        return seed(random -> IntStream.range(0, draws).noneMatch(draw -> random.nextInt(120) == 0));
    }

    /**
     * A seed none of whose next draws starts a random stroll (1 in 120) or a random look (a float
     * under 0.02), so a mob set to it neither walks off nor turns its body meanwhile. Either draw
     * takes one step of the generator: nextInt(120) from its top 31 bits, nextFloat from its top 24.
     */
    static long still(int draws) {
        // bits % 120 stands for nextInt(120); bits >>> 7 keeps the top 24 bits, and 0.02 × 2^24 is
        // about 335544.
        return seed(random -> IntStream.range(0, draws).map(draw -> random.nextInt() >>> 1)
                .noneMatch(bits -> bits % 120 == 0 || (bits >>> 7) < 0.02F * (1 << 24)));
    }

    /** The first seed whose random passes the check; an entity's random set to it draws the same. */
    static long seed(Predicate<Random> draws) {
        // Counts up from 0, with a fresh Random for each try; a check that no seed passes never
        // returns.
        long seed = 0;
        while (!draws.test(new Random(seed))) {
            seed++;
        }
        return seed;
    }
}
