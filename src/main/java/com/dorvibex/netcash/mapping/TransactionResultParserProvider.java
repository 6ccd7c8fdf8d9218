/*
 * Singleton factory for TransactionResultParser whose single provider instance is created lazily
 * by the nested Holder on the first getInstance call; get and newParser each construct a new
 * parser.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class TransactionResultParserProvider implements Provider {

    private static final class Holder {
        private static final TransactionResultParserProvider INSTANCE = new TransactionResultParserProvider();
    }

    public static TransactionResultParserProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static TransactionResultParser newParser() {
        return new TransactionResultParser();
    }

    @Override
    public TransactionResultParser get() {
        return newParser();
    }
}
