/*
 * Supplies ImageParser objects through the Provider interface from a single lazily created
 * factory, and get and newInstance each return a new parser.
 */
package com.dorvibex.netcash.payment.json;

import javax.inject.Provider;

/**
 * A factory for creating ImageParser objects.
 */
public final class ImageParserFactory implements Provider<ImageParser> {
    public static ImageParserFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public ImageParser get() {
        return newInstance();
    }

    public static ImageParser newInstance() {
        return new ImageParser();
    }


    /**
     * Initialized on the first getInstance call, which creates the shared factory once.
     */
    private static final class SingletonHolder {
        private static final ImageParserFactory INSTANCE = new ImageParserFactory();
    }
}
