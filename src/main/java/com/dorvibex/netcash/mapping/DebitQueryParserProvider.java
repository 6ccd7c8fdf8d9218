/*
 * Lazily created singleton factory for DebitQueryParser; Holder defers creating the provider until
 * getInstance first runs, and get or newParser returns a new parser on each call.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class DebitQueryParserProvider implements Provider {

    private static final class Holder {
        private static final DebitQueryParserProvider INSTANCE = new DebitQueryParserProvider();
    }

    public static DebitQueryParserProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static DebitQueryParser newParser() {
        return new DebitQueryParser();
    }

    @Override
    public DebitQueryParser get() {
        return newParser();
    }
}
