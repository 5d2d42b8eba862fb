/*
 * Declares an empty class with no fields, constructors or behaviour.
 */
package com.lorvario.re8joymod.entity;

public class ProjectileEntity {
}
