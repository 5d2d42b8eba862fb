/*
 * Declares KeyEvents with no fields, methods or behaviour.
 */
package com.lorvario.re8joymod.event;

public class KeyEvents {}
