/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvario.rejoymod.init;

public class ModCreativeTab  {
}
