/*
 * Supplies a SortedListPresenter that is the SortTransactionsTask the provider yields. get()
 * fetches the task, and provideSession passes it to bindSortTask and returns it after a null
 * check.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.n.c.o.checks.SortTransactionsTask;
import com.dorvibex.netcash.n.c.o.checks.SortedListPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreSessionFactory implements Provider<SortedListPresenter> {
    private final CoreModule module;
    private final Provider<SortTransactionsTask> provider;

    public CoreSessionFactory(CoreModule module, Provider<SortTransactionsTask> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Only stores the module and provider; no task is fetched until get() is called.
     */
    public static CoreSessionFactory create(CoreModule module, Provider<SortTransactionsTask> provider) {
        return new CoreSessionFactory(module, provider);
    }

    public static SortedListPresenter provideSession(CoreModule module, SortTransactionsTask task) {
        module.bindSortTask(task);
        // Throws NullPointerException with this message if the task is null.
        return (SortedListPresenter) Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SortedListPresenter get() {
        return provideSession(module, provider.get());
    }
}
