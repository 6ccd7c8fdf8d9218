package com.dorvibex.netcash.data.json.support;

import app.core.log.Logger;

public final class RequestFieldSetter {

    /**
     * Injects a Logger instance into the SoapParserHelperImp's logger field.
     *
     * @param parserHelper the parser helper whose logger will be set
     * @param logger the Logger to inject
     */
    public static void injectSession(SoapParserHelperImp parserHelper, Logger logger) {
        // Assigns the field directly with no null check, so a null logger is stored as given.
        parserHelper.logger = logger;
    }
}
