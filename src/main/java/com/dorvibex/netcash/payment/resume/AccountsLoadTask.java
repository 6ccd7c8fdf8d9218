/*
 * Task that loads account details for the product currently held in the session holder. It logs in
 * again when the stored session settings are invalid, looks up the details by the product's
 * reference id, and posts them to the scheduler in an AccountCommand. Mapping or missing-field
 * failures post a plain BaseAction instead. The task takes no input of its own, so each run reads
 * whatever product the holder has at that moment.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Inject;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;

public class AccountsLoadTask implements CommandMarker {
    private final RequestScheduler eventBus;
    private final AccountRepository accountRepository;
    private final LoginDelegate sessionManager;
    private final SessionManager userStore;
    private final SessionHolder paymentStore;

    @Inject
    public AccountsLoadTask(RequestScheduler eventBus,
                            AccountRepository accountRepository,
                            LoginDelegate sessionManager,
                            SessionManager userStore,
                            SessionHolder paymentStore) {
        this.eventBus = eventBus;
        this.accountRepository = accountRepository;
        this.sessionManager = sessionManager;
        this.userStore = userStore;
        this.paymentStore = paymentStore;
    }

    @Override
    public void run() {
        try {
            if (!userStore.getFilterSettings().isValid()) {
                sessionManager.login();
            }

            // A product must be in the holder at run time, and its reference id is the only key
            // passed to the lookup.
            PendingTransaction accounts = accountRepository.loadAccountDetails(paymentStore.getProduct().getReferenceId());
            eventBus.cancel(new AccountCommand(this, accounts));
        } catch (MappingException | FieldNotFoundException e) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Fixed id, distinct from the ids of the other tasks in this package.
        return 55341;
    }
}
