/*
 * Creates a new GroupedIdsMapper on every get() and takes its ReportIdentityParser from the
 * wrapped provider at call time. newInstance serves callers that already hold a parser.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class GroupedIdsMapperFactory implements Provider {
    private final Provider<ReportIdentityParser> provider;

    public GroupedIdsMapperFactory(Provider<ReportIdentityParser> provider) {
        this.provider = provider;
    }

    @Override
    public GroupedIdsMapper get() {
        return newInstance(provider.get());
    }

    public static GroupedIdsMapperFactory create(Provider<ReportIdentityParser> mapper) {
        return new GroupedIdsMapperFactory(mapper);
    }

    public static GroupedIdsMapper newInstance(ReportIdentityParser reader) {
        return new GroupedIdsMapper(reader);
    }
}
