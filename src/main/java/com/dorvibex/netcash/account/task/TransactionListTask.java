/*
 * Loads the transaction page of the set account from the account cache, sorts a copy of its items
 * by the criteria's sorting and hands them to the request scheduler as an AccountsLoadedResult.
 * The account and criteria must be set through setRange or setRangeOverride before run, because
 * run reads the criteria's sorting unconditionally. A missing account or a MappingException yields
 * a BaseAction instead.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransactionListTask implements TransactionListInteractor {
    private final RequestScheduler uiPoster;

    private final AccountCache repository;
    /**
     * Starts true. Once set false it stays false across runs, so each run resets the transaction
     * page until it is set back.
     */
    private boolean useCache;
    // Criteria whose sorting is applied to the loaded transactions
    private TransactionSearchCriteria range;
    // Account whose transactions are loaded
    private AccountDetailed period;
    
    @Inject
    public TransactionListTask(final RequestScheduler uiPoster,
                               final AccountCache repository) {
        super();

        this.uiPoster = uiPoster;

        this.repository = repository;
        period = null;
        useCache = true;
    }


    @Override
    public TransactionListInteractor setRange(AccountDetailed account,
                                              TransactionSearchCriteria criteria){
        this.period = account;
        this.range = criteria;
        return this;
    }
    /**
     * Same effect as setRange: both overwrite the account and the criteria.
     */
    @Override
    public TransactionListInteractor setRangeOverride(AccountDetailed account,
                                              TransactionSearchCriteria criteria){
        this.period = account;
        this.range = criteria;
        return this;
    }
    @Override
    public TransactionListInteractor setUseCache(boolean val) {
        useCache = val;
        return this;
    }

    @Override
    public void run() {
        try {
            final AccountDetailed forDetail = period;
            if (!useCache) {
                repository.resetTransactionPage();
            }
            final DataHolder<Transaction> transaction =
                    repository.loadAccountTransactions(period);
            // Sorting works on this copy rather than on the list the holder returns.
            final List<Transaction> transactions = new ArrayList<Transaction>(transaction.getItems());
            TransactionSearchCriteria.sortTransactions(this.range.getSorting(), transactions);
            // The load above runs even when the account is null, and the account is only checked
            // here. A null account ends in a BaseAction with no transactions.
            if(forDetail != null){
                uiPoster.cancel(new AccountsLoadedResult(this, forDetail,
                        new KeyedList<Transaction>(transactions), transaction.isLoaded())
                );}
            else {uiPoster.cancel(new BaseAction(this));}
        } catch (MappingException e) {
            uiPoster.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Constant identifier for this task type.
        return 800;
    }
}
