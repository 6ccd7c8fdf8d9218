/*
 * Dependency-injection factory for TransactionListLoader. It holds providers for the scheduler,
 * the split paged data source and the item mapper. Each get resolves all three and builds a new
 * loader through newInstance. Each loader keeps its own filter state and refresh flag, and get
 * never hands out a shared loader.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.mapping2.TransactionItemMapper;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;

public final class TransactionListLoaderProvider
        implements
            Provider<TransactionListLoader> {
    private final Provider<RequestScheduler> executorProvider;
    private final Provider<SplitPagedDataSource> repositoryProvider;
    private final Provider<TransactionItemMapper> mapperProvider;

    public TransactionListLoaderProvider(Provider<RequestScheduler> provider,
            Provider<SplitPagedDataSource> provider1,
            Provider<TransactionItemMapper> provider2) {
        executorProvider = provider;
        repositoryProvider = provider1;
        mapperProvider = provider2;
    }

    /**
     * Static factory that forwards the three providers unchanged to the constructor.
     */
    public static TransactionListLoaderProvider create(
            Provider<RequestScheduler> provider,
            Provider<SplitPagedDataSource> provider1,
            Provider<TransactionItemMapper> provider2) {
        return new TransactionListLoaderProvider(provider, provider1, provider2);
    }

    /**
     * Builds a loader from already-resolved dependencies without using any provider; get delegates
     * here.
     */
    public static TransactionListLoader newInstance(RequestScheduler requestscheduler,
                                                    SplitPagedDataSource splitpageddatasource,
                                                    TransactionItemMapper transactionitemmapper) {
        return new TransactionListLoader(requestscheduler, splitpageddatasource,
                transactionitemmapper);
    }

    @Override
    public TransactionListLoader get() {
        return newInstance(executorProvider.get(), repositoryProvider.get(),
                mapperProvider.get());
    }
}
