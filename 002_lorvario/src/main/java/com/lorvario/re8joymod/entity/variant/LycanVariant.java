package com.lorvario.re8joymod.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Texture variants, stored as the id in the entity's synced variant value.
 */
public enum LycanVariant {
    DEFAULT(0),
    SWORD(1),
    CRAZY(2);

    /**
     * Sorted by id, so BY_ID[i] has id i, but only while the ids run 0, 1, 2 with no gap or
     * repeat.
     */
    private static final LycanVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.
            comparingInt(LycanVariant::getId)).toArray(LycanVariant[]::new);
    private final int id;

    LycanVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Ids past the last constant wrap around, so any stored id gives a variant.
     */
    public static LycanVariant byId(int id) {
        // 4 % 3 = 1 gives SWORD. The id must not be negative, since % keeps its sign.
        return BY_ID[id % BY_ID.length];
    }
}
