/*
 * Case conversion in the default locale with null handling, plus a simple remover for
 * acute-accented vowels.
 */
package com.dorvibex.netcash.text;

import java.util.Locale;

public class StringUtils {

	private static Locale defaultLocale() {
		return Locale.getDefault();
	}

	public static String stripAccents(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder out = new StringBuilder();
		// Only these ten letters are mapped, by matching position, so Árbol becomes Arbol while ñ
		// or ü pass through unchanged.
		String accented = "ÁáÉéÍíÓóÚú";
		String unaccented = "AaEeIiOoUu";
		int index;
		for (char c : s.toCharArray()) {
			if ((index = accented.indexOf(c)) > -1) {
				out.append(unaccented.charAt(index));
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

	public static String toLowerCase(String s) {
		if (s != null) {
			s = s.toLowerCase(defaultLocale());
		}
		return s;
	}

	public static String toUpperCase(String s) {
		// Unlike toLowerCase, a null input gives an empty string here.
		return s != null ? s.toUpperCase(defaultLocale()) : "";
	}

}
