/*
 * Supplies TransactionMapperWrapper objects for dependency injection from a single
 * TransactionViewMapper provider. get() resolves the view mapper at call time and wraps it, so
 * each call returns a new wrapper whose createMapper hands back that view mapper for every list
 * element.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

/**
 * Class that provides TransactionMapperWrapper instances.
 */
public final class TransactionMapperWrapperFactory implements Provider{
    private final Provider<TransactionViewMapper> viewMapperProvider;

    public TransactionMapperWrapperFactory(
            Provider<TransactionViewMapper> viewMapperProvider) {
        this.viewMapperProvider = viewMapperProvider;
    }

    public static TransactionMapperWrapperFactory create(
            Provider<TransactionViewMapper> viewMapperProvider) {
        return new TransactionMapperWrapperFactory(viewMapperProvider);
    }

    /**
     * Builds a wrapper directly when a view mapper is already available.
     */
    public static TransactionMapperWrapper newInstance(TransactionViewMapper viewMapper) {
        return new TransactionMapperWrapper(viewMapper);
    }

    @Override
    public TransactionMapperWrapper get() {
        return newInstance(
            viewMapperProvider.get()
        );
    }
}
