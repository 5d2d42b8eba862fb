package com.lorvario.re8joymod.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Texture variants, stored as the id in the entity's synced variant value.
 */
public enum CvgVariant {
    DEFAULT(0),
    SWORD(1);

    /**
     * Sorted by id, so BY_ID[i] has id i, but only while the ids run 0, 1 with no gap or repeat.
     */
    private static final CvgVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.
            comparingInt(CvgVariant::getId)).toArray(CvgVariant[]::new);
    private final int id;

    CvgVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Ids past the last constant wrap around, so any stored id gives a variant.
     */
    public static CvgVariant byId(int id) {
        // 3 % 2 = 1 gives SWORD. The id must not be negative, since % keeps its sign.
        return BY_ID[id % BY_ID.length];
    }
}
