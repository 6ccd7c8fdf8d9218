/*
 * Declares the operations for reading account data: account lists and records, transaction lists
 * and pages, searches, the balance, categories and a label mapping for a single transaction. Paged
 * reads take a PageRange and return a DataHolder, while full reads return plain lists. Every
 * method except the two observe methods declares UnsupportedTypeException.
 */
package com.dorvibex.netcash.account.remote;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.accounts.LabelPair;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;

import java.util.List;
import java.util.Set;

public interface AccountRepository {
    List<AccountDetailed> listTransactions(String accountId, Account.AccountType accountType) throws UnsupportedTypeException;

    DataHolder<AccountRecord> loadAccount(PageRange request) throws UnsupportedTypeException;

    List<AccountDetailed> listTransactionsFor(Account accounts) throws UnsupportedTypeException;

    DataHolder<Transaction> loadTransactionPage(AccountDetailed account, PageRange request) throws UnsupportedTypeException;

    Money getBalance() throws UnsupportedTypeException;

    List<com.dorvibex.netcash.domain.entities.report.ReportAccount> listCategories() throws UnsupportedTypeException;

    LabelPair mapTransaction(Transaction detail) throws UnsupportedTypeException;

    List<AccountRecord> listAccounts() throws UnsupportedTypeException;

    /**
     * Takes free text, an accounts string, a type, a page range and search criteria in one call,
     * and returns a paged result in the same form as loadTransactionPage.
     */
    DataHolder<Transaction> searchTransactions(final String searchText, String accounts, final Account.AccountType accountType, PageRange request, TransactionSearchCriteria criteria) throws UnsupportedTypeException;

    DataHolder<AccountRecord> findAccount(String accountId) throws UnsupportedTypeException;

    /**
     * Takes the favorites as a set of strings and returns a KeyedList rather than a DataHolder;
     * unlike the load methods, it declares no checked exception.
     */
    KeyedList<AccountRecord> observeAccounts(Set<String> favorites);

    KeyedList<AccountRecord> observeAllAccounts();
}
