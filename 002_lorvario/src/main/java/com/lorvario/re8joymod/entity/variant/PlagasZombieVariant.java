package com.lorvario.re8joymod.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Texture variants, stored as the id in the entity's synced variant value.
 */
public enum PlagasZombieVariant {
    DEFAULT(0),
    SWORD(1),
    CRAZY(2);

    /**
     * Sorted by id, so BY_ID[i] has id i, but only while the ids run 0, 1, 2 with no gap or
     * repeat.
     */
    private static final PlagasZombieVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.
            comparingInt(PlagasZombieVariant::getId)).toArray(PlagasZombieVariant[]::new);
    private final int id;

    PlagasZombieVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Ids past the last constant wrap around, so any stored id gives a variant.
     */
    public static PlagasZombieVariant byId(int id) {
        // 4 % 3 = 1 gives SWORD. The id must not be negative, since % keeps its sign.
        return BY_ID[id % BY_ID.length];
    }
}
