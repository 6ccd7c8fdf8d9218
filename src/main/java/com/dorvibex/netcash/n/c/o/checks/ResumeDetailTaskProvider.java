/*
 * Dependency-injection factory for ResumeDetailRunnable. It holds providers for the scheduler and
 * the paged data source. On each get it asks both providers for a value and builds a new runnable,
 * so each caller gets its own request field.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.PagedDataSource;

public final class ResumeDetailTaskProvider implements Provider<ResumeDetailRunnable> {
    private final Provider<RequestScheduler> executorProvider;
    private final Provider<PagedDataSource> dataSourceProvider;

    public ResumeDetailTaskProvider(Provider<RequestScheduler> provider,
            Provider<PagedDataSource> provider1) {
        executorProvider = provider;
        dataSourceProvider = provider1;
    }

    /**
     * Static factory that only forwards the two providers to the constructor.
     */
    public static ResumeDetailTaskProvider create(Provider<RequestScheduler> provider,
                                                  Provider<PagedDataSource> provider1) {
        return new ResumeDetailTaskProvider(provider, provider1);
    }

    /**
     * Builds a runnable from already-resolved dependencies without touching any provider; get
     * delegates here.
     */
    public static ResumeDetailRunnable newInstance(RequestScheduler requestscheduler,
                                                   PagedDataSource pageddatasource) {
        return new ResumeDetailRunnable(requestscheduler, pageddatasource);
    }

    @Override
    public ResumeDetailRunnable get() {
        return newInstance(executorProvider.get(), dataSourceProvider.get());
    }
}
