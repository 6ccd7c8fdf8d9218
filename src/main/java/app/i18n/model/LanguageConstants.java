package app.i18n.model;

/** Holds special language keys.
 * undefined is used to denote an unspecified language.
 */

public class LanguageConstants {
    /**
     * Code checks for this exact instance, so a separate new LanguageKey(-1) is not treated as
     * undefined.
     */
    public static LanguageKey undefined = new LanguageKey(-1);



}
