/*
 * Loads a page of an account's transactions from AccountCache using the account's description,
 * alias and type plus the search criteria, sorts a copy by the criteria's sorting and publishes it
 * as a MovementsResult. withAccountAndCriteria must be called before run, since both the account
 * and the criteria are dereferenced there. setReverse(true) keeps earlier search results instead
 * of clearing them first, and execute clears search results and resets the transfer page without
 * loading anything. A MappingException publishes a NetcashTask event in place of the result.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountTransactionsTask implements StatementRequest {
    private final RequestScheduler eventBus;
    private final AccountCache repository;
    /**
     * Defaults to false, so unless setReverse(true) was called, run clears search results before
     * loading.
     */
    private boolean forceRefresh = false;
    private AccountDetailed account;
    private TransactionSearchCriteria filter;

    @Inject
    public AccountTransactionsTask(RequestScheduler eventBus, AccountCache repository){
        this.eventBus = eventBus;
        this.repository = repository;
    }

    @Override
    public StatementRequest setReverse(boolean value) {
        forceRefresh = value;
        return this;
    }

    @Override
    public StatementRequest withAccountAndCriteria(AccountDetailed account, TransactionSearchCriteria criteria) {
        this.account = account;
        this.filter = criteria;
        return this;
    }

    @Override
    public void execute() {
        repository.clearSearchResults();
        repository.resetTransferPage();
    }

    @Override
    public int getId() {
        return 5533348;
    }

    @Override
    public void run(){
        try {
            if (!forceRefresh) {
                repository.clearSearchResults();
            }

            DataHolder<Transaction> page = repository.loadTransferPage(account.getDescription(), account.getAlias(), account.getType(), filter);
            // Copied before sorting, so sortTransactions works on this list and not on the page's
            // own item list.
            List<Transaction> transactions = new ArrayList<>(page.getItems());

            TransactionSearchCriteria.sortTransactions(filter.getSorting(), transactions);

            KeyedList<Transaction> items = new KeyedList<>(transactions);

            MovementsResult event = new MovementsResult(this, items, page.isLoaded());
            eventBus.cancel(event);
        } catch (MappingException e) {
            // Any MappingException from the load ends the run with this NetcashTask event instead
            // of a MovementsResult.
            NetcashTask task = new NetcashTask(this);
            eventBus.cancel(task);
        }

    }
}
