/*
 * Builds the dashboard account list. run reads the dashboard accounts from the AccountCache and
 * turns each one into an AccountDetailed. For a commercial loan account or a line of credit, it
 * fetches detailed data with a second cache search. For any other type, it wraps the record
 * directly. The list keeps the dashboard order and goes out in a DetailedAccountsResult, or an
 * ErrorResult if the cache throws MappingException.
 */
package com.dorvibex.netcash.account.task;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class AccountListLoadTask implements CancelableTask {
    private final RequestScheduler eventBus;
    private final AccountCache repository;

    @Inject
    public AccountListLoadTask(final RequestScheduler eventBus, final AccountCache repository) {
        this.eventBus = eventBus;
        this.repository = repository;
    }

    /**
     * Only these two types take the extra detail lookup in run; every other type is wrapped as is.
     */
    private boolean isLoanAccount(Account.AccountType type) {
        return type == Account.AccountType.COMMERCIAL_LOAN_ACCOUNT
                || type == Account.AccountType.LINE_OF_CREDIT;
    }

    @Override
    public void cancel() {
        // Cancelling only clears the cache's extra items and does not stop a run already in
        // progress.
        repository.clearExtraItems();
    }

    @Override
    public int getId() {
        return 95631;
    }

    @Override
    public void run() {
        try {
            final List<AccountRecord> accounts = repository.getDashboardAccounts();
            final List<AccountDetailed> result = new ArrayList<>();

            for (AccountRecord account : accounts) {
                if (isLoanAccount(account.getType())) {
                    // Takes the first match of the search. An empty result list throws
                    // IndexOutOfBoundsException, which is not a MappingException, so it passes out
                    // of run uncaught.
                    AccountDetailed balancedLoanAccount = repository.searchAccountDetails(account.getId(),
                            account.getType()).get(0);
                    result.add(balancedLoanAccount);
                } else {
                    result.add(new AccountDetailed(account));
                }
            }

            // The result holds one entry per dashboard record, in the same order, so an empty
            // dashboard produces an empty list.
            eventBus.cancel(new DetailedAccountsResult(this, result));
        } catch (MappingException error) {
            eventBus.cancel(new ErrorResult(this));
        }
    }
}
