/*
 * Provider that builds a fresh AccountsLoadTask for each get call. It resolves all five
 * dependencies from their own providers at that moment rather than at construction. newFactory
 * wraps the constructor, provideTask builds a task straight from already-resolved values, and get
 * resolves the providers and then delegates to provideTask.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;

/**
 * Implements Provider without a type argument, so code holding it as a plain Provider sees get
 * return Object, and only code holding this class sees AccountsLoadTask.
 */
public final class AccountsLoadTaskFactory implements Provider {
    private final javax.inject.Provider<RequestScheduler> eventBus;
    private final javax.inject.Provider<AccountRepository> accountRepository;
    private final javax.inject.Provider<LoginDelegate> sessionManager;
    private final javax.inject.Provider<SessionManager> userStore;
    private final javax.inject.Provider<SessionHolder> paymentStore;

    /**
     * Only stores the providers; none is called here, so resolution problems show up on get, not
     * at construction.
     */
    public AccountsLoadTaskFactory(javax.inject.Provider<RequestScheduler> eventBus,
                                        javax.inject.Provider<AccountRepository> accountRepository,
                                        javax.inject.Provider<LoginDelegate> sessionManager,
                                        javax.inject.Provider<SessionManager> userStore,
                                        javax.inject.Provider<SessionHolder> paymentStore) {
        this.eventBus = eventBus;
        this.accountRepository = accountRepository;
        this.sessionManager = sessionManager;
        this.userStore = userStore;
        this.paymentStore = paymentStore;
    }

    public static AccountsLoadTaskFactory newFactory(javax.inject.Provider<RequestScheduler> eventBus,
                                                   javax.inject.Provider<AccountRepository> accountRepository,
                                                   javax.inject.Provider<LoginDelegate> sessionManager,
                                                   javax.inject.Provider<SessionManager> userStore,
                                                   javax.inject.Provider<SessionHolder> paymentStore) {
        return new AccountsLoadTaskFactory(eventBus, accountRepository, sessionManager, userStore, paymentStore);
    }

    /**
     * Argument order must match the AccountsLoadTask constructor, which takes the repository
     * before the login delegate.
     */
    public static AccountsLoadTask provideTask(RequestScheduler eventBus,
                                             AccountRepository accountRepository,
                                             LoginDelegate sessionManager,
                                             SessionManager userStore,
                                             SessionHolder paymentStore) {
        return new AccountsLoadTask(eventBus, accountRepository, sessionManager, userStore, paymentStore);
    }

    @Override
    public AccountsLoadTask get() {
        // Calls every provider on each get, left to right, so a provider that is not scoped yields
        // new dependency instances for each task, and one that throws stops the task from being
        // built.
        return provideTask(eventBus.get(), accountRepository.get(), sessionManager.get(),
                userStore.get(), paymentStore.get());
    }
}
