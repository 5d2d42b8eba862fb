package com.lorvario.re8joymod.entity;

import java.util.Random;
import java.util.function.Predicate;

/** Seeds that make an entity's next random draws come out as a test needs. */
final class Creatures {
    private Creatures() {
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
