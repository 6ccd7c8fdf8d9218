/*
 * Stateless Provider of ImageParser: getInstance returns one shared factory, created by the holder
 * class on first use, and get builds a new parser on every call.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Provider;

public final class ImageParserFactory implements Provider {
    public static ImageParserFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ImageParser newInstance() {
        return new ImageParser();
    }

    @Override
    public ImageParser get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ImageParserFactory instance = new ImageParserFactory();
    }
}
