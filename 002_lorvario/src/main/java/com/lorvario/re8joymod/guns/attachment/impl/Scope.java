package com.lorvario.re8joymod.guns.attachment.impl;

/**
 * The data of a scope attachment.
 */
public class Scope {
}
