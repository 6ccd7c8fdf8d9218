/*
 * Holds the text of a message in several languages, plus a fallback string and an optional fixed
 * language. A private sentinel key stands for "no language chosen": build passes a null key, which
 * becomes the sentinel unless withLanguage set one. lookup returns the fallback text whenever the
 * requested key has no entry.
 */
package app.i18n.model;

import java.util.HashMap;

public class LocalizedMessage extends Translations {

    private static LanguageKey fallbackKey = new LanguageKey(-50);
    private String fallbackText;
    private LanguageKey languageKey;

    public LocalizedMessage(HashMap<LanguageKey, String> entries,
                            boolean propagate,
                            String fallbackText, LanguageKey languageKey) {
        super(entries);
        this.fallbackText = fallbackText;
        this.languageKey = (languageKey != null) ? languageKey : fallbackKey;

    }

    public static class MessageBuilder {
        private HashMap<LanguageKey, String> entries = new HashMap<>();
        private String fallbackValue;
        private LanguageKey languageKey;
        private boolean propagate;

        public MessageBuilder(String fallbackValue) {
            this.fallbackValue = fallbackValue;
            languageKey = null;
            propagate = false;
        }

        public MessageBuilder withTranslation(LanguageKey languageKey, String translation) {
            entries.put(languageKey, translation);
            return this;
        }

        public LocalizedMessage build() {
            return new LocalizedMessage(entries, propagate, fallbackValue, languageKey);
        }


        public MessageBuilder withLanguage(LanguageKey languageKey) {
            this.languageKey = languageKey;
            return this;
        }
    }

    /**
     * The requested key only decides whether to look up at all. If a fixed language is set and the
     * requested key is present, the fixed language's entry is returned, which is null if that
     * language has no entry.
     */
    @Override
    public String lookup(LanguageKey languageKey) {
        return hasEntry(languageKey) ?
                ((this.languageKey!= fallbackKey) ? super.lookup(this.languageKey) : super.lookup(languageKey)) :
                    fallbackText;
    }

    public LanguageKey getLanguageKey() {
        return languageKey;
    }

    public boolean hasLanguage() {
        return (languageKey != fallbackKey);
    }

    public void setLanguageKey(LanguageKey languageKey) {
        this.languageKey = languageKey;
    }
}
