/*
 * Provider that builds a new ValueDateItemAdapter on each get, taking its ValueDateItemMapper from
 * the wrapped provider at that time.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class ValueDateItemAdapterFactory implements Provider {
    private final Provider<ValueDateItemMapper> itemMapperProvider;

    public ValueDateItemAdapterFactory(Provider<ValueDateItemMapper> itemMapperProvider) {
        this.itemMapperProvider = itemMapperProvider;
    }

    public static ValueDateItemAdapterFactory create(
            Provider<ValueDateItemMapper> itemMapperProvider) {
        return new ValueDateItemAdapterFactory(itemMapperProvider);
    }

    public static ValueDateItemAdapter newInstance(ValueDateItemMapper itemMapper) {
        return new ValueDateItemAdapter(itemMapper);
    }

    /**
     * Calls itemMapperProvider.get() on every call, so whether adapters share a mapper depends on
     * that provider's scope.
     */
    @Override
    public ValueDateItemAdapter get() {
        return newInstance(itemMapperProvider.get());
    }
}
