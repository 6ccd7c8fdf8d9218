/*
 * Masks a string by keeping only its last countChar characters behind a single asterisk.
 */
package app.masking;

public class MaskerImp implements Masker {
	@SuppressWarnings("unused")
	public MaskerImp(int value) {
	}

	@Override
	public String mask(String text, int countChar) {
		if (text != null) {
			final StringBuilder b = new StringBuilder();
			final String s = text.trim();
			final int length = s.length();

			// Trimmed text no longer than countChar is returned unmasked; mask(" 123456789 ", 4)
			// gives "*6789", countChar 0 gives "*", and a negative countChar throws
			// StringIndexOutOfBoundsException.
			if (length <= countChar) {
				b.append(s);
			} else {
				b.append("*").append(s.substring(length - countChar));
			}
			return b.toString();
		}

		// Null input yields null.
		return null;
	}
}
