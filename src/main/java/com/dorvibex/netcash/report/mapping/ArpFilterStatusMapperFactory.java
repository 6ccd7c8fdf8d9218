/*
 * Builds a new ArpFilterStatusMapper on each get call from the two held dependency providers. The
 * static create wraps the providers in a factory. The static newInstance builds a mapper directly
 * from already resolved dependencies, and get delegates to it.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ArpFilterStatusMapperFactory implements Provider<ArpFilterStatusMapper> {
    private final Provider<DateRangeFormatter> filterStatusFormatterProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    public ArpFilterStatusMapperFactory(Provider<DateRangeFormatter> filterStatusFormatterProvider,
            Provider<ResourceProvider> resourcesProvider) {
        this.filterStatusFormatterProvider = filterStatusFormatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ArpFilterStatusMapper get() {
        // Both providers are asked again on every call, so each get returns a new mapper. Whether
        // its formatter and resources are shared depends on those providers.
        return newInstance(filterStatusFormatterProvider.get(), resourcesProvider.get());
    }

    public static ArpFilterStatusMapperFactory create(
            Provider<DateRangeFormatter> filterStatusFormatterProvider,
            Provider<ResourceProvider> resourcesProvider) {
        return new ArpFilterStatusMapperFactory(filterStatusFormatterProvider, resourcesProvider);
    }

    public static ArpFilterStatusMapper newInstance(DateRangeFormatter filterStatusFormatter,
            ResourceProvider resources) {
        return new ArpFilterStatusMapper(filterStatusFormatter, resources);
    }
}
