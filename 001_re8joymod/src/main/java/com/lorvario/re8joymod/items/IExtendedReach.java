/*
 * Interface for items that report a reach distance as a float.
 */
package com.lorvario.re8joymod.items;

public interface IExtendedReach {
    public float getReach();
}
