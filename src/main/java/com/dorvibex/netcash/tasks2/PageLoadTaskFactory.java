/*
 * Builds a new PageLoadTask on each get call from a RequestScheduler and a CheckRepository
 * supplied by two injected providers. Each new task starts with page index -1 until withBatch is
 * called.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;

public final class PageLoadTaskFactory implements Provider<PageLoadTask> {
    /**
     * Supplies the RequestScheduler, the task's first constructor argument.
     */
    private final Provider<RequestScheduler> repositoryProvider;

    /**
     * Supplies the CheckRepository the task reads pages from.
     */
    private final Provider<CheckRepository> sourceProvider;

    public PageLoadTaskFactory(Provider<RequestScheduler> repositoryProvider,
                               Provider<CheckRepository> sourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sourceProvider = sourceProvider;
    }

    public static PageLoadTaskFactory create(Provider<RequestScheduler> repositoryProvider,
                                             Provider<CheckRepository> sourceProvider) {
        return new PageLoadTaskFactory(repositoryProvider, sourceProvider);
    }

    /**
     * Static path that builds a task without going through the providers.
     */
    public static PageLoadTask newInstance(RequestScheduler repository, CheckRepository source) {
        return new PageLoadTask(repository, source);
    }

    @Override
    public PageLoadTask get() {
        // Asks both providers again on every call.
        return newInstance(repositoryProvider.get(), sourceProvider.get());
    }
}
