/*
 * Wraps a map from language to text. lookup returns null for a missing key, and hasEntry tells a
 * missing key apart from one mapped to null.
 */
package app.i18n.model;

import java.util.HashMap;

public class Translations {
    private final HashMap<LanguageKey, String> entries;

    public Translations(HashMap<LanguageKey, String> entries) {
        this.entries = entries;
    }

    public String lookup(LanguageKey key) {
        return entries.get(key);
    }


    public boolean hasEntry(LanguageKey languageKey) {
        return entries.containsKey(languageKey);
    }
}
