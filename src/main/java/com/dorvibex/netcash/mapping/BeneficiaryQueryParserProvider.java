/*
 * Singleton factory for BeneficiaryQueryParser: the nested Holder class creates the single
 * provider lazily, through JVM class initialization, on the first getInstance call, while get and
 * newParser build a new parser on every call.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class BeneficiaryQueryParserProvider implements Provider {

    private static final class Holder {
        private static final BeneficiaryQueryParserProvider INSTANCE = new BeneficiaryQueryParserProvider();
    }

    public static BeneficiaryQueryParserProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static BeneficiaryQueryParser newParser() {
        return new BeneficiaryQueryParser();
    }

    @Override
    public BeneficiaryQueryParser get() {
        return newParser();
    }
}
