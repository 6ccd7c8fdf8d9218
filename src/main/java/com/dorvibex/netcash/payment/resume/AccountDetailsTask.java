/*
 * Task that is given an account number and a transaction type through setAccountInput, then run.
 * When run, it logs in again if the stored session settings are no longer valid. It then asks the
 * account repository to start a transfer for that account and passes the resulting batch to the
 * scheduler inside an AccountSelectCommand. Mapping or missing-field failures post a plain
 * BaseAction for this task instead.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Inject;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;

public class AccountDetailsTask implements AccountDetailsRequest {
    private final RequestScheduler eventBus;
    private String accountNumber;
    private TransactionType criteria;
    private final SessionManager userStore;
    private final LoginDelegate sessionManager;
    private final AccountRepository accountRepository;

    @Inject
    public AccountDetailsTask(RequestScheduler eventBus,
                              SessionManager userStore,
                              LoginDelegate sessionManager,
                              AccountRepository accountRepository) {
        this.eventBus = eventBus;
        this.userStore = userStore;
        this.sessionManager = sessionManager;
        this.accountRepository = accountRepository;
    }

    @Override
    public AccountDetailsRequest setAccountInput(String accountNumber, TransactionType criteria) {
        // Both values are only stored here, so this call must come before run, or run passes nulls
        // to startTransfer.
        this.accountNumber = accountNumber;
        this.criteria = criteria;
        return this;
    }

    @Override
    public void run() {
        try {
            // Re-login happens before the repository call, so that call runs after the session has
            // been renewed.
            if (!userStore.getFilterSettings().isValid()) {
                sessionManager.login();
            }

            TransactionBatch batch = accountRepository.startTransfer(accountNumber, criteria);
            eventBus.cancel(new AccountSelectCommand(this, batch));
        } catch (MappingException | FieldNotFoundException e) {
            // The failure outcome carries only this task and no batch.
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Fixed id for this task type.
        return 120912;
    }
}
