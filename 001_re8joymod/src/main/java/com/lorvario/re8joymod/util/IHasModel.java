/*
 * Contract for types that register their own models through one no-argument call.
 */
package com.lorvario.re8joymod.util;

public interface IHasModel {
	void registerModels();
}
