/*
 * A Translations table that supplies the prefix text for localization, assembled with
 * CatalogBuilder. If a key is added twice, the last translation given for it is kept.
 */
package app.i18n.model;

import java.util.HashMap;

public class Catalog extends Translations {

    public Catalog(HashMap<LanguageKey, String> entries) {
        super(entries);
    }

    public static class CatalogBuilder {
        private HashMap<LanguageKey, String> entries = new HashMap<>();

        public CatalogBuilder withTranslation(LanguageKey languageKey, String translation) {
            entries.put(languageKey, translation);
            return this;
        }


        public Catalog build() {
            return new Catalog(entries);
        }
    }
}
