/*
 * The constructor discards its code, so keys compare by identity only.
 */
package app.i18n.model;

public class LanguageKey {
    public LanguageKey(int languageCode) {}

}
