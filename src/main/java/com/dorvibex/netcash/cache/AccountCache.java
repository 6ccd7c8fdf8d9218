/*
 * Declares the account data operations that CacheRepository implements: four paged loads that
 * return a DataHolder (accounts, lookup, account transactions and transfers), list and
 * single-record lookups, the balance, transaction labels, and void calls that drop stored items or
 * rewind a page. Every method that returns a value declares MappingException, and the void ones
 * declare no checked exception.
 */
package com.dorvibex.netcash.cache;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.accounts.LabelPair;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;

public interface AccountCache {

    /**
     * In CacheRepository the paged loads keep their position between calls, so each call returns
     * the next page until the matching reset method, resetAccountPage here, rewinds to the first.
     */
    DataHolder<AccountRecord> loadAccountPage() throws MappingException;

    void resetAccountPage();

    Money fetchBalance() throws MappingException;

    void clearAll();

    List<com.dorvibex.netcash.domain.entities.report.ReportAccount> getCategories() throws MappingException;

    LabelPair getTransactionLabels(Transaction transaction) throws MappingException;

    List<AccountRecord> getAccounts() throws MappingException;

    void clearSearchResults();

    void clearCachedItems();

    void clearPendingItems();

    List<AccountRecord> getAllAccounts() throws MappingException;

    List<AccountDetailed> getAccountDetails(Account account) throws MappingException;

    List<AccountRecord> getDashboardAccounts() throws MappingException;

    AccountRecord findLoadedAccount(String accountId) throws MappingException;

    void clearExtraItems();

    void resetTransferPage();

    AccountRecord findCachedAccount(String accountId) throws MappingException;

    List<AccountDetailed> searchAccountDetails(String accountId, Account.AccountType accountType) throws MappingException;

    DataHolder<Transaction> loadAccountTransactions(AccountDetailed account) throws MappingException;

    void resetTransactionPage();

    /**
     * In CacheRepository the second string and the criteria reach only the repository fallback,
     * and the PageSource search uses the id and type alone.
     */
    DataHolder<Transaction> loadTransferPage(String accountId, String accountAlias, Account.AccountType accountType, TransactionSearchCriteria transactionSearchCriteria) throws MappingException;

    DataHolder<AccountRecord> loadLookupPage() throws MappingException;
}
