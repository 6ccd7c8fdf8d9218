/*
 * Provider that builds a new DeliverySetsMapper on every get, pulling a resource provider and a
 * number formatter from their own providers at that moment. The static create wraps the two
 * providers, and newInstance builds a mapper directly from ready dependencies.
 */
package com.dorvibex.netcash.approve.mapping;

import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

public final class DeliverySetsMapperFactory implements Provider<DeliverySetsMapper> {
    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<NumberFormatter> amountFormatterProvider;

    public DeliverySetsMapperFactory(
        Provider<ResourceProvider> resourcesProvider,
        Provider<NumberFormatter> amountFormatterProvider) {
        this.resourcesProvider = resourcesProvider;
        this.amountFormatterProvider = amountFormatterProvider;
    }

    @Override
    public DeliverySetsMapper get() {
        // Resources are fetched before the formatter, which matches the mapper constructor's
        // parameter order.
        return newInstance(resourcesProvider.get(), amountFormatterProvider.get());
    }

    public static DeliverySetsMapperFactory create(
        Provider<ResourceProvider> resourcesProvider,
        Provider<NumberFormatter> amountFormatterProvider) {
      return new DeliverySetsMapperFactory(resourcesProvider, amountFormatterProvider);
    }

    public static DeliverySetsMapper newInstance(ResourceProvider resources, NumberFormatter amountFormatter) {
      return new DeliverySetsMapper(resources, amountFormatter);
    }
}
