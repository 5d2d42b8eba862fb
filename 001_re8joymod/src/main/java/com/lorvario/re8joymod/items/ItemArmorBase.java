/*
 * Empty class with no fields or methods to keep in step.
 */
package com.lorvario.re8joymod.items;

public class ItemArmorBase {}
