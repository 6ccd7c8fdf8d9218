/*
 * Provider for LockboxInquiryParser with no dependencies: create returns one lazily built shared
 * factory from the holder class, and get builds a new parser on each call.
 */
package com.dorvibex.netcash.inquiry.parser;

import javax.inject.Provider;

public final class LockboxInquiryParserFactory implements Provider {
    public static LockboxInquiryParserFactory create() {
        return LockboxInquiryParserFactory.SingletonHolder.instance;
    }

    public static LockboxInquiryParser newInstance() {
        return new LockboxInquiryParser();
    }

    @Override
    public LockboxInquiryParser get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final LockboxInquiryParserFactory instance = new LockboxInquiryParserFactory();
    }
}
