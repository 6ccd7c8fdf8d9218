/*
 * Creates a new StringListMapper on every get() and takes its ReportIdParser from the wrapped
 * provider at call time. newInstance lets callers that already hold a parser skip the provider.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.user.reports.ReportIdParser;

import javax.inject.Provider;

public final class StringListMapperFactory implements Provider {

    private final Provider<ReportIdParser> provider;

    public StringListMapperFactory(Provider<ReportIdParser> provider) {
        this.provider = provider;
    }

    @Override
    public StringListMapper get() {
        return newInstance(provider.get());
    }

    public static StringListMapperFactory create(Provider<ReportIdParser> mapper) {
        return new StringListMapperFactory(mapper);
    }

    public static StringListMapper newInstance(ReportIdParser mapper) {
        return new StringListMapper(mapper);
    }

}
