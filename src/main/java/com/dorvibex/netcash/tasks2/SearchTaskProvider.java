/*
 * Builds SearchTaskImpl instances from providers of the scheduler and the account repository.
 * get() takes one value from each provider and passes them to newInstance, which calls the
 * constructor. Every call therefore gives a new task with a fresh AccountFilter. create wraps the
 * constructor.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.repository.AccountRepository;

public final class SearchTaskProvider implements Provider {

    private final Provider<RequestScheduler> dispatcherProvider;
    private final Provider<AccountRepository> repositoryProvider;

    public SearchTaskProvider(Provider<RequestScheduler> dispatcherProvider,
                              Provider<AccountRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchTaskProvider create(Provider<RequestScheduler> dispatcherProvider,
                                            Provider<AccountRepository> repositoryProvider) {
        return new SearchTaskProvider(dispatcherProvider, repositoryProvider);
    }

    public static SearchTaskImpl newInstance(RequestScheduler dispatcher, AccountRepository repository) {
        return new SearchTaskImpl(dispatcher, repository);
    }

    @Override
    public SearchTaskImpl get() {
        // The order follows the constructor: scheduler, then repository.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }
}
