/*
 * Declares an empty class with no fields, methods or declared superclass.
 */
package com.lorvario.re8joymod.common.entity;

public class DuckEntity {}
