/*
 * Declares an empty public class with no fields, methods or explicit supertype.
 */
package com.lorvario.re8joymod.entity;

public class VehicleEntity {}
