/*
 * Supplies a new StringListParser on every get() or newInstance() call, while getInstance()
 * returns one shared factory that is created lazily on first access of the holder class.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class ApproveReviewRateMapperFactory implements Provider {

    @Override
    public StringListParser get() {
        return newInstance();
    }

    public static ApproveReviewRateMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static StringListParser newInstance() {
        return new StringListParser();
    }

    private static final class InstanceHolder {
        private static final ApproveReviewRateMapperFactory INSTANCE = new ApproveReviewRateMapperFactory();
    }
}
