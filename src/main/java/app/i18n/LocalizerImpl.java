/*
 * Builds display strings by putting a catalog entry in front of a message's text, choosing the
 * language key per message. localizeMessage uses the message's own key through localizeFallback
 * when it has one, and otherwise the injected default key. If the chosen key is undefined or
 * absent from the message, the message text is instead looked up and passed through the
 * Translator, with start called before every translate.
 */
package app.i18n;

import app.i18n.model.Catalog;
import app.i18n.model.LanguageConstants;
import app.i18n.model.LanguageKey;
import app.i18n.model.LocalizedMessage;
import app.i18n.model.Translations;
import app.net.translate.Translator;

import javax.inject.Inject;

public class LocalizerImpl implements Localizer{
    private final LanguageKey languageKey;
    private final Translator translator;

    @Inject
    public LocalizerImpl(LanguageKey languageKey, Translator translator) {
        this.languageKey = languageKey;
        this.translator = translator;
    }

    private String lookupDefault(Translations translations) {
        return translations.lookup(languageKey);
    }

    private String lookupWith(Translations translations, LanguageKey languageKey) {
        return translations.lookup(languageKey);
    }



    /**
     * For the default key, lookup yields the fallback text whenever the message has no entry for
     * that key.
     */
    private String translateMessage(LocalizedMessage fromTexts) {
        translator.start();
        String message = lookupDefault(fromTexts);
        String translatedMessage = translator.translate(message);
        return translatedMessage;
    }

    private String translateMessageWith(LocalizedMessage fromTexts, LanguageKey languageKey) {
        translator.start();
        String message = lookupWith(fromTexts, languageKey);
        String translatedMessage = translator.translate(message);
        return translatedMessage;
    }

    @Override
    public String localize(Catalog catalog, String text) {
        // No message is involved here: the catalog entry for the default key is concatenated in
        // front of text, so a missing entry appears as the string "null".
        return  lookupDefault(catalog) + text;
    }

    @Override
    @Deprecated
    public String localizeWithFlag(Catalog catalog, LocalizedMessage fromTexts, boolean translate) {
        // The undefined key makes hasLanguage true, so localizeMessage goes to localizeFallback.
        // That method rejects undefined and always translates, and the message keeps this key
        // afterwards.
        if(translate) {
            fromTexts.setLanguageKey(LanguageConstants.undefined);
        }
        String result = localizeMessage(catalog, fromTexts);
        return result;
    }

    @Override
    public String localizeMessage(Catalog catalog, LocalizedMessage fromTexts) {
        String result;
        if (fromTexts.hasLanguage()) {
            result = localizeFallback(catalog, fromTexts);
        } else {
            if (languageKey != LanguageConstants.undefined && fromTexts.hasEntry(languageKey)) {
                result = lookupDefault(catalog) + lookupDefault(fromTexts);
            } else {
                result = translateMessage(fromTexts);
            }
        }
        return result;
    }

    public String localizeFallback(Catalog catalog, LocalizedMessage fromTexts) {
        String result;
        LanguageKey lk = fromTexts.getLanguageKey();
        if (lk != LanguageConstants.undefined && fromTexts.hasEntry(lk)) {
            result = catalog.lookup(lk) + fromTexts.lookup(lk);
        } else {
            result = translateMessageWith(fromTexts, lk);
        }
        return result;
    }
}
