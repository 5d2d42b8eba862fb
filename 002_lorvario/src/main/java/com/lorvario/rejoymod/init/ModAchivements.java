/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvario.rejoymod.init;

public class ModAchivements {
}
