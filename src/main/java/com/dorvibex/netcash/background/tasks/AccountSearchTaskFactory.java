package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

/**
 * Makes a new AccountSearchTaskImpl on each get, so every task starts with no search text.
 */
public final class AccountSearchTaskFactory implements Provider {

    private final Provider<RequestScheduler> taskRunner;
    private final Provider<AccountCache> accountRepository;
    private final Provider<LoginDelegate> taskScheduler;
    private final Provider<SessionManager> userSession;

    public AccountSearchTaskFactory(
            Provider<RequestScheduler> taskRunner,
            Provider<AccountCache> accountRepository,
            Provider<LoginDelegate> taskScheduler,
            Provider<SessionManager> userSession) {

        this.taskRunner = taskRunner;
        this.accountRepository = accountRepository;
        this.taskScheduler = taskScheduler;
        this.userSession = userSession;
    }

    /**
     * Holds the providers unresolved; the dependencies are fetched only in get.
     */
    public static AccountSearchTaskFactory create(
            Provider<RequestScheduler> taskRunner,
            Provider<AccountCache> accountRepository,
            Provider<LoginDelegate> taskScheduler,
            Provider<SessionManager> userSession) {

        return new AccountSearchTaskFactory(taskRunner, accountRepository, taskScheduler, userSession);
    }

    /**
     * Argument order follows the constructor: runner, cache, login delegate, then session.
     */
    public static AccountSearchTaskImpl newInstance(
            RequestScheduler taskRunner,
            AccountCache accountRepository,
            LoginDelegate taskScheduler,
            SessionManager userSession) {

        return new AccountSearchTaskImpl(taskRunner, accountRepository, taskScheduler, userSession);
    }

    @Override
    public AccountSearchTaskImpl get() {
        return newInstance(
                taskRunner.get(),
                accountRepository.get(),
                taskScheduler.get(),
                userSession.get());
    }

}
