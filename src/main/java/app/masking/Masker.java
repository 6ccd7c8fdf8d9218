/*
 * Contract for hiding all but a string's trailing characters.
 */
package app.masking;

public interface Masker {
	String mask(String text, int countChar);
}
