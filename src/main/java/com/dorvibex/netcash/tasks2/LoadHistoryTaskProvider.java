/*
 * Builds LoadHistoryTask instances from providers of the scheduler, the transaction repository and
 * the session state. get() reads one value from each provider and hands them to newInstance, which
 * calls the constructor, so each call yields a new task. create is a static alias for the
 * constructor.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;

public final class LoadHistoryTaskProvider implements Provider {

    private final Provider<RequestScheduler> dispatcherProvider;
    private final Provider<TransactionRepository> serviceProvider;
    /**
     * Its value becomes the task's sessionProvider field, which run reads to find the current
     * bank.
     */
    private final Provider<SessionState> sessionProvider;

    public LoadHistoryTaskProvider(Provider<RequestScheduler> dispatcherProvider,
                                   Provider<TransactionRepository> serviceProvider,
                                   Provider<SessionState> sessionProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
    }

    public static LoadHistoryTaskProvider create(Provider<RequestScheduler> dispatcherProvider,
                                                 Provider<TransactionRepository> serviceProvider,
                                                 Provider<SessionState> sessionProvider)  {
        return new LoadHistoryTaskProvider(dispatcherProvider, serviceProvider, sessionProvider);
    }

    public static LoadHistoryTask newInstance(RequestScheduler dispatcher,
                                              TransactionRepository service,
                                              SessionState sessionProvider) {
        return new LoadHistoryTask(dispatcher, service, sessionProvider);
    }

    @Override
    public LoadHistoryTask get() {
        // The order must match the constructor: scheduler, repository, then session.
        return newInstance(dispatcherProvider.get(), serviceProvider.get(), sessionProvider.get());
    }
}
