package com.lorvario.re8joymod.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Texture variants, stored as the id in the entity's synced variant value.
 */
public enum RegeneratorVariant {
    DEFAULT(0),
    MID(1),
    LOW(2);

    /**
     * Sorted by id, so BY_ID[i] has id i, but only while the ids run 0, 1, 2 with no gap or
     * repeat.
     */
    private static final RegeneratorVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.
            comparingInt(RegeneratorVariant::getId)).toArray(RegeneratorVariant[]::new);
    private final int id;

    RegeneratorVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Ids past the last constant wrap around, so any stored id gives a variant.
     */
    public static RegeneratorVariant byId(int id) {
        // 4 % 3 = 1 gives MID. The id must not be negative, since % keeps its sign.
        return BY_ID[id % BY_ID.length];
    }
}
