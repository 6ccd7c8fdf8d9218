/*
 * Builds FetchAccountTask instances for injection. The factory holds providers rather than the
 * repository and scheduler themselves. Each get call asks both providers for a value and passes
 * them to newInstance, which constructs a new task. The static create returns a factory over the
 * given providers, and the static newInstance builds a task from dependencies that are already
 * available.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class FetchAccountTaskFactory implements Provider<FetchAccountTask> {
    private final Provider<LocationRepository> dataSourceProvider;
    private final Provider<RequestScheduler> busProvider;

    public FetchAccountTaskFactory(Provider<LocationRepository> dataSourceProvider, Provider<RequestScheduler> busProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.busProvider = busProvider;
    }

    @Override
    public FetchAccountTask get() {
        return newInstance(dataSourceProvider.get(), busProvider.get());
    }

    public static FetchAccountTaskFactory create(Provider<LocationRepository> dataSourceProvider, Provider<RequestScheduler> busProvider) {
        return new FetchAccountTaskFactory(dataSourceProvider, busProvider);
    }

    public static FetchAccountTask newInstance(LocationRepository dataSource, RequestScheduler bus) {
        return new FetchAccountTask(dataSource, bus);
    }
}
