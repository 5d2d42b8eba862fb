// Stand-in for Minecraft's Util: small helpers of the game.
package net.minecraft;

import java.util.function.Consumer;

import net.minecraft.util.RandomSource;

public class Util {
    /** Runs the initializer on the object and returns it. */
    public static <T> T m_137469_(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    /** A random element of the array. */
    public static <T> T m_214670_(T[] array, RandomSource random) {
        return array[random.m_188503_(array.length)];
    }
}
