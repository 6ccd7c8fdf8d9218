/*
 * Puts the local TransactionCache, the TransactionRemote service and the session's current
 * language behind TransactionRepository. Clear calls and the two plain reads go straight to the
 * cache, and fetchTypes and searchTransactions go straight to the remote. getFilteredTransactions
 * and searchStatements first try one of the two cached lists. When the cache signals a miss with
 * ValueFormatException, they fetch a page remotely, append it to that list together with its
 * cursor, and return the whole cached list. Remote UnsupportedTypeException is always turned into
 * MappingException, so callers see only the repository's checked exception.
 */
package com.dorvibex.netcash.transactions.repository;

import com.dorvibex.netcash.transactions.repository.cache.TransactionCache;
import com.dorvibex.netcash.transactions.repository.remote.TransactionRemote;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.Note;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.records.AccountDetails;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.ContractPage;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TransactionRepositoryImpl implements TransactionRepository {
    private final TransactionCache cache;
    private final TransactionRemote remote;
    private final SessionStore sessionProvider;

    @Inject
    public TransactionRepositoryImpl(TransactionCache transactionCache, TransactionRemote transactionRemote, SessionStore sessionStore) {
        this.cache = transactionCache;
        this.remote = transactionRemote;
        this.sessionProvider = sessionStore;
    }

    @Override
    public void clearTransactions() {
        this.cache.clearTransactions();
    }

    @Override
    public List<AccountDetails> fetchTypes(String str, String str2, String str3, String str4) throws MappingException {
        try {
            // Every remote failure arrives here as UnsupportedTypeException and leaves as a
            // MappingException that carries no cause.
            return this.remote.fetchTypes(str, str2, str3, str4);
        } catch (UnsupportedTypeException unused) {
            throw new MappingException();
        }
    }

    @Override
    public void clearStatements() {
        this.cache.clearStatements();
    }

    @Override
    public void clearAll() {
        this.cache.clearAll();
    }

    @Override
    public List<Contract> getTransactions() {
        // With a null list and a null cursor, cacheTransactions skips the cursor update, so this
        // reads the list without moving the key; the list is created empty if it was never set.
        return this.cache.cacheTransactions(null, null);
    }

    @Override
    public List<Note> searchTransactions(String str, String str2, Date date, String str3, String str4) throws MappingException {
        try {
            return this.remote.searchTransactionPage(str, str2, date, str3, str4);
        } catch (UnsupportedTypeException unused) {
            throw new MappingException();
        }
    }

    @Override
    public List<Contract> getFilteredTransactions(ReportRequest reportRequest) throws MappingException {
        // The language is only needed on a cache miss but is read up front either way.
        String currentLanguage = this.sessionProvider.getCurrentLanguage();
        List<ReportAccount> accounts = reportRequest.getAccounts();
        String number = reportRequest.getNumber();
        Date startDate = reportRequest.getStartDate();
        Date endDate = reportRequest.getEndDate();
        String reference = reportRequest.getReference();
        String description = reportRequest.getDescription();
        List<Contract> cacheStatements;
        try {
            // A hit returns the cached statements with no network call; the cache throws when its
            // key is not the empty-cursor sentinel or its list fails the store's test.
            cacheStatements = this.cache.getCachedStatements();
        } catch (ValueFormatException unused) {
            try {
                // the remote rethrows UnsupportedTypeException unchecked; this lets the catch below compile
                if (false) {
                    throw (UnsupportedTypeException) null;
                }
                // All filter fields of the request, plus the language, go to the remote search,
                // which can still throw UnsupportedTypeException even though its signature
                // declares none.
                ContractPage searchStatements = this.remote.searchStatements(accounts, number, startDate, endDate, reference, description, currentLanguage);
                // The page is appended, not swapped in, and its cursor stored; an empty cursor
                // becomes the sentinel, which lets a later call hit the cache. The whole list is
                // returned, not just the new page.
                cacheStatements = this.cache.cacheStatements(searchStatements.getContracts(), searchStatements.getCursor());
            } catch (UnsupportedTypeException unused2) {
                throw new MappingException();
            }
        }
        return cacheStatements;
    }

    @Override
    public List<Contract> getStatements() {
        // Same read-without-update pattern as getTransactions, on the statements list.
        return this.cache.cacheStatements(null, null);
    }

    @Override
    public List<Contract> searchStatements(List<ReportAccount> list, String str, String str2) throws MappingException {
        String currentLanguage = this.sessionProvider.getCurrentLanguage();
        List<Contract> cacheTransactions;
        try {
            // This method reads and fills the cache's transactions list, while
            // getFilteredTransactions uses the statements list; keep each paired with its matching
            // clear call.
            cacheTransactions = this.cache.getCachedTransactions();
        } catch (ValueFormatException unused) {
            try {
                // the remote rethrows UnsupportedTypeException unchecked; this lets the catch below compile
                if (false) {
                    throw (UnsupportedTypeException) null;
                }
                // str travels as the pagination value and str2 as the mode; no dates or amounts
                // are sent on this path.
                ContractPage searchStatementPage = this.remote.searchStatementPage(list, str, str2, currentLanguage);
                cacheTransactions = this.cache.cacheTransactions(searchStatementPage.getContracts(), searchStatementPage.getCursor());
            } catch (UnsupportedTypeException unused2) {
                throw new MappingException();
            }
        }
        return cacheTransactions;
    }
}
