/*
 * Builds a new CategorySortPresenter on every get call, taking a RequestScheduler and an
 * AccountRepository from the two injected providers. The static newInstance does the same from
 * ready-made values.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.repository.AccountRepository;

public final class CategorySortPresenterFactory implements Provider<CategorySortPresenter> {
    /**
     * Supplies the RequestScheduler, which becomes the presenter's first constructor argument.
     */
    private final Provider<RequestScheduler> repositoryProvider;

    /**
     * Supplies the AccountRepository, which becomes the presenter's second constructor argument.
     */
    private final Provider<AccountRepository> sortStorageProvider;

    public CategorySortPresenterFactory(Provider<RequestScheduler> repositoryProvider,
                                        Provider<AccountRepository> sortStorageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sortStorageProvider = sortStorageProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static CategorySortPresenterFactory create(Provider<RequestScheduler> repositoryProvider,
                                                      Provider<AccountRepository> sortStorageProvider) {
        return new CategorySortPresenterFactory(repositoryProvider, sortStorageProvider);
    }

    public static CategorySortPresenter newInstance(RequestScheduler repository, AccountRepository sortStorage) {
        return new CategorySortPresenter(repository, sortStorage);
    }

    @Override
    public CategorySortPresenter get() {
        // Asks both providers again on each call, so any reuse of scheduler or repository
        // instances depends on those providers.
        return newInstance(repositoryProvider.get(), sortStorageProvider.get());
    }
}
