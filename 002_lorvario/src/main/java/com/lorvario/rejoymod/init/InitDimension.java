/*
 * Provides a static registerDimensions hook whose body is empty, so calling it has no effect.
 */
package com.lorvario.rejoymod.init;

public class InitDimension {

    public static void registerDimensions() {
    }
}
