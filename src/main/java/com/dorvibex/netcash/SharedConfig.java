package com.dorvibex.netcash;

import app.i18n.model.LanguageConstants;
import app.i18n.model.LanguageKey;

import com.dorvibex.netcash.config.ServerKeys;

/**
 * Application wide constant definitions.
 */
public final class SharedConfig {
    /**
     * The server key that the app talks to, fixed once at class load: the release key (mobile),
     * as AppConfig's release flags and BuildConfig's release build expect.
     */
    public static final LanguageKey currentKey = ServerKeys.mobile;

    /**
     * The same current key, under the names that the localizer, the tasks and the presenters
     * read it.
     */
    public static final LanguageKey language = currentKey;
    public static final LanguageKey config = currentKey;
    public static final LanguageKey environment = currentKey;
    public static final LanguageKey mode = currentKey;
    public static final LanguageKey portalKey = currentKey;

    /**
     * No server: the key under which the in-app mock answers.
     */
    public static final LanguageKey NONE = LanguageConstants.undefined;
}
