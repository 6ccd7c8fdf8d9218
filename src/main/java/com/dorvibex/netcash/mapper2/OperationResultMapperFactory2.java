/*
 * Injection provider for OperationResultMapper2. On every get it resolves each of its four
 * dependencies from its own provider and passes them to the constructor through newInstance, in
 * the order label mapper, resources, date formatter, clock. create only wraps the four providers
 * in a new factory, while newInstance builds a mapper from values that are already resolved,
 * skipping the providers.
 */
package com.dorvibex.netcash.mapper2;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;
import app.date.DateHelper;
import com.dorvibex.netcash.formatter.date.DateFormatter;

public final class OperationResultMapperFactory2 implements Provider<OperationResultMapper2> {
    
    /**
     * Providers are held instead of values, so nothing is resolved until get runs.
     */
    private final Provider<TransactionTypeLabelMapper> itemMapperProvider;
    
    private final Provider<ResourceProvider> resourcesProvider;
    
    private final Provider<DateFormatter> dateFormatterProvider;
    
    private final Provider<DateHelper> clockProvider;
    
    public OperationResultMapperFactory2(Provider<TransactionTypeLabelMapper> itemMapperProvider,
                                         Provider<ResourceProvider> resourcesProvider,
                                         Provider<DateFormatter> dateFormatterProvider,
                                         Provider<DateHelper> clockProvider) {
        this.itemMapperProvider = itemMapperProvider;
        this.resourcesProvider = resourcesProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.clockProvider = clockProvider;
    }
    
    @Override
    public OperationResultMapper2 get() {
        // All four providers are queried on each call, and each call returns a new mapper.
        return newInstance(itemMapperProvider.get(), resourcesProvider.get(),
                dateFormatterProvider.get(), clockProvider.get());
    }
    
    public static OperationResultMapperFactory2 create(Provider<TransactionTypeLabelMapper> itemMapperProvider,
                                                       Provider<ResourceProvider> resourcesProvider,
                                                       Provider<DateFormatter> dateFormatterProvider,
                                                       Provider<DateHelper> clockProvider) {
        // Does no work beyond the constructor; the providers are stored as given.
        return new OperationResultMapperFactory2(itemMapperProvider, resourcesProvider,
                dateFormatterProvider, clockProvider);
    }
    
    /**
     * The parameter order here matches the OperationResultMapper2 constructor exactly.
     */
    public static OperationResultMapper2 newInstance(TransactionTypeLabelMapper itemMapper,
                                                     ResourceProvider resources,
                                                     DateFormatter dateFormatter, DateHelper clock) {
        return new OperationResultMapper2(itemMapper, resources, dateFormatter, clock);
    }
}
