/*
 * Declares ways to build a localized string from a catalog plus either plain text or a
 * multi-language message.
 */
package app.i18n;

import app.i18n.model.Catalog;
import app.i18n.model.LocalizedMessage;

public interface Localizer {

    String localize(Catalog catalog, String text);

    String localizeWithFlag(Catalog catalog, LocalizedMessage fromTexts, boolean translate);

    String localizeMessage(Catalog catalog, LocalizedMessage fromTexts);
}
