/*
 * Despite its name, this provider builds AlertDecorator objects. Each get() fetches an
 * AlertCategoryMapper from the captured provider and passes it to a new AlertDecorator through
 * newInstance. The factory holds only that provider and creates a new decorator per call.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.alerts.mapping.AlertCategoryMapper;

import javax.inject.Provider;

public final class TransactionMapperFactory implements Provider {
    private final Provider<AlertCategoryMapper> alertCategoryMapperProvider;

    public TransactionMapperFactory(Provider<AlertCategoryMapper> alertCategoryMapperProvider) {
        this.alertCategoryMapperProvider = alertCategoryMapperProvider;
    }

    public static TransactionMapperFactory create(Provider<AlertCategoryMapper> alertCategoryMapperProvider) {
        return new TransactionMapperFactory(alertCategoryMapperProvider);
    }

    public static AlertDecorator newInstance(AlertCategoryMapper alertCategoryMapper) {
        return new AlertDecorator(alertCategoryMapper);
    }

    @Override
    public AlertDecorator get() {
        return newInstance(alertCategoryMapperProvider.get());
    }
}
