/*
 * Dependency-injection provider for ImageParser: get builds a fresh parser on every call, fetching
 * the Logger from its provider at that moment, while newInstance builds one from a Logger passed
 * in directly.
 */
package com.dorvibex.netcash.inquiry.parser;

import javax.inject.Provider;

import app.core.log.Logger;

public final class ImageParserFactory implements Provider {
    private final Provider<Logger> loggerProvider;

    public ImageParserFactory(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static ImageParserFactory create(Provider<Logger> loggerProvider) {
        return new ImageParserFactory(loggerProvider);
    }

    public static ImageParser newInstance(Logger logger) {
        return new ImageParser(logger);
    }

    @Override
    public ImageParser get() {
        return newInstance(loggerProvider.get());
    }
}
