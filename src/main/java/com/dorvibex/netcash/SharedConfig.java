package com.dorvibex.netcash;

import app.i18n.model.LanguageKey;

import com.dorvibex.netcash.config.ServerKeys;

/**
 * Application wide constant definitions.
 */
public final class SharedConfig {
    /**
     * Shared alias for ServerKeys.MOBILE_LANG_KEY, fixed once at class load.
     */
    public static final LanguageKey language = ServerKeys.MOBILE_LANG_KEY;
}
