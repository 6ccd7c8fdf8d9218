/*
 * Loads the label pair of one chosen transaction from the account cache and hands it, with that
 * transaction, to the request scheduler as a SummaryLoadedEvent. The caller sets the transaction
 * through setSelectedAccount before the task runs.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.accounts.LabelPair;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import javax.inject.Inject;

public class AccountDetailTask implements AccountDetailInteractor {

    private final RequestScheduler uiPoster;
    private final AccountCache repository;
    /**
     * Starts null; run reads whatever the last setSelectedAccount call stored.
     */
    private Transaction selectedAccount;

    @Inject
    public AccountDetailTask(
                             final RequestScheduler uiPoster,
                             final AccountCache repository) {
        super();

        this.uiPoster = uiPoster;

        this.repository = repository;
    }


    @Override public AccountDetailInteractor setSelectedAccount(Transaction account) {
        this.selectedAccount = account;
        return this;
    }

    @Override public void run() {
        // On a MappingException nothing is handed to the scheduler, so a failed load produces no
        // event at all.
        try {
            final LabelPair transfers = repository.getTransactionLabels(selectedAccount);

            uiPoster.cancel(new SummaryLoadedEvent(this, transfers, selectedAccount));
        } catch (MappingException e) {
            //nop
        }

    }

    @Override
    public int getId() {
        return 855;
    }
}
