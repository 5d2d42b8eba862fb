/*
 * Wraps a string key into a Component through Component.m_237115_.
 */
package com.lorvario.rejoymod.util;

import net.minecraft.network.chat.Component;

public class StringUtil {

	public StringUtil() {
	}

	public static Component getLocale(String string) {
		return Component.m_237115_(string);
	}
}
