package com.lorvario.re8joymod.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Texture variants, stored as the id in the entity's synced variant value.
 */
public enum PlagasVillagerVariant {
    DEFAULT(0),
    SWORD(1),
    CRAZY(2);

    /**
     * Sorted by id, so BY_ID[i] has id i, but only while the ids run 0, 1, 2 with no gap or
     * repeat.
     */
    private static final PlagasVillagerVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.
            comparingInt(PlagasVillagerVariant::getId)).toArray(PlagasVillagerVariant[]::new);
    private final int id;

    PlagasVillagerVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Ids past the last constant wrap around, so any stored id gives a variant.
     */
    public static PlagasVillagerVariant byId(int id) {
        // 4 % 3 = 1 gives SWORD. The id must not be negative, since % keeps its sign.
        return BY_ID[id % BY_ID.length];
    }
}
