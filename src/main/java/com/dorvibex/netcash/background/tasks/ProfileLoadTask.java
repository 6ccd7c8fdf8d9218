/*
 * Loads the default account and reports it to the scheduler as a ProfileLoadedTask event. When the
 * session's filter settings are non-empty it logs in first. A mapping or missing-field failure
 * sends ProfileErrorTask instead.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.accounts.repository.AccountsSource;
import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

import javax.inject.Inject;

public class ProfileLoadTask implements ProfileTask {

    private final SessionManager userSession;
    private final AccountsSource accountsSource;
    private final RequestScheduler taskRunner;
    private final LoginDelegate loginDelegate;

    @Inject
    public ProfileLoadTask(
            RequestScheduler taskRunner,
            AccountsSource accountsSource,
            SessionManager userSession,
            LoginDelegate loginDelegate) {
        this.accountsSource = accountsSource;
        this.taskRunner = taskRunner;
        this.userSession = userSession;
        this.loginDelegate = loginDelegate;
    }

    @Override
    public void run() {
        try {
            // With empty filter settings the login step is skipped and the account is read
            // directly.
            if (!userSession.getFilterSettings().isEmpty()) {
               loginDelegate.login();
            }
            CashFlowAccount activeAccount = accountsSource.getDefaultAccount();
            // The account is passed on exactly as getDefaultAccount returned it, with no check.
            taskRunner.cancel(new ProfileLoadedTask(this, activeAccount));
        } catch (MappingException | FieldNotFoundException e) {
            taskRunner.cancel(new ProfileErrorTask(this));
        }
    }

    @Override
    public int getId() {
        // Fixed identifier for this task type.
        return 18348;
    }

}
