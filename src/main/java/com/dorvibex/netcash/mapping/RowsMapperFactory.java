/*
 * Creates a new RowsMapper on every get() and takes its ReportParser from the wrapped provider at
 * call time. newInstance serves callers that already hold a parser.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.user.reports.ReportParser;

import javax.inject.Provider;

public final class RowsMapperFactory implements Provider {

    private final Provider<ReportParser> provider;

    public RowsMapperFactory(Provider<ReportParser> provider) {
        this.provider = provider;
    }

    @Override
    public RowsMapper get() {
        return newInstance(provider.get());
    }

    public static RowsMapperFactory create(Provider<ReportParser> mapper) {
        return new RowsMapperFactory(mapper);
    }

    public static RowsMapper newInstance(ReportParser reader) {
        return new RowsMapper(reader);
    }
}
