package com.lorvario.rejoymod.util;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class StringUtil {

	public StringUtil() {
	}

	/**
	 * Wraps a translation key with no format arguments for display.
	 */
	public static ITextComponent getLocale(String string) {
		return new TextComponentTranslation(string, new Object[0]);
	}
}
