/*
 * Serves account, balance and transaction data by asking the PageSource first. When that throws
 * ValueFormatException, it reads the AccountRepository and hands the result back to the PageSource
 * so later reads can be answered there. Categories, labels, account details and getAccounts go to
 * the repository directly. Four DataHolder fields hold the current range of the account, lookup,
 * transaction and transfer listings; each load advances its range by 20 after loading, so repeated
 * calls step forward until the matching reset rewinds to first index 1. Repository
 * UnsupportedTypeException surfaces as MappingException, and one instance's page positions are
 * shared by all its callers.
 */
package com.dorvibex.netcash.cache;

import com.dorvibex.netcash.data.paging.PageSource;
import com.dorvibex.netcash.account.remote.AccountRepository;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.accounts.LabelPair;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class CacheRepository implements AccountCache {

    /**
     * Asked first for the balance, the paged listings and the account lists; after a fallback the
     * repository result is written into it, and the clear methods act on it.
     */
    private final PageSource remoteService;
    /**
     * Fallback source, read only after the PageSource throws ValueFormatException, and the direct
     * source for categories, labels, getAccounts and account details.
     */
    private final AccountRepository localStore;
    private final SessionState sessionManager;
    /**
     * Read only by getDashboardAccounts, for the configured accounts passed to the repository
     * fallback.
     */
    private final DashboardPreferences settingsStore;

    /**
     * Its range's first index is where the next loadAccountPage starts; each load replaces this
     * holder and then advances it.
     */
    private DataHolder<AccountRecord> accountPage;

    private DataHolder<AccountRecord> lookupPage;

    private DataHolder<Transaction> transactionPage;

    private DataHolder<Transaction> transferPage;

    @Inject
    public CacheRepository(PageSource remoteService, AccountRepository localStore, SessionState sessionManager, DashboardPreferences settingsStore) {
        this.remoteService = remoteService;
        this.localStore = localStore;
        this.sessionManager = sessionManager;
        this.settingsStore = settingsStore;
        // All four listings start at first index 1 with 20 as the second range argument and a true
        // flag; the reset methods rebuild exactly this state.
        this.accountPage = new DataHolder<>(true, new PageRange(1, 20));
        this.lookupPage = new DataHolder<>(true, new PageRange(1, 20));
        this.transactionPage = new DataHolder<>(true, new PageRange(1, 20));
        this.transferPage = new DataHolder<>(true, new PageRange(1, 20));
    }

    /**
     * Moves the first index forward by 20 and keeps the second argument at 20, so 1 becomes 21 and
     * then 41. Because setRange changes the holder itself, a holder already handed to a caller
     * also shows the new range.
     */
    public void advanceAccountPage() {
        int start = this.accountPage.getRange().getFirst();
        this.accountPage.setRange(new PageRange(start + 20, 20));
    }

    public void advanceTransactionPage() {
        int start = this.transactionPage.getRange().getFirst();
        this.transactionPage.setRange(new PageRange(start + 20, 20));
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public DataHolder<AccountRecord> loadAccountPage() throws MappingException {
        // Each failure falls through to the next step: the PageSource, then the repository page
        // passed back through appendExtraItems, then a second PageSource query.
        try {
            this.accountPage = this.remoteService.queryItems(this.accountPage.getRange());
        } catch (ValueFormatException unused) {
            try {
                DataHolder<AccountRecord> loadAccount = this.localStore.loadAccount(this.accountPage.getRange());
                this.accountPage = loadAccount;
                DataHolder<AccountRecord> appendExtraItems = this.remoteService.appendExtraItems(loadAccount.getRange(), this.accountPage.getItems(), this.accountPage.isLoaded());
                this.accountPage = appendExtraItems;
                try {
                    // Re-reading with the range that appendExtraItems returned means the caller
                    // receives what the PageSource now holds, not the raw repository page.
                    this.accountPage = this.remoteService.queryItems(appendExtraItems.getRange());
                } catch (ValueFormatException unused3) {
                    // If the PageSource still fails, the listing restarts at first index 1 with a
                    // false flag; the advance below still runs, so the field ends at first index
                    // 21.
                    this.accountPage = new DataHolder<>(false, new PageRange(1, 20));
                }
            } catch (UnsupportedTypeException unused2) {
                // The repository exception is replaced by a new MappingException that carries no
                // cause.
                throw new MappingException();
            }
        }
        // This runs on both paths and changes the holder that is about to be returned, so callers
        // see the next page's range: after a load from first index 1, the returned holder reads
        // 21.
        advanceAccountPage();
        return this.accountPage;
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public void resetAccountPage() {
        this.accountPage = new DataHolder<>(true, new PageRange(1, 20));
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public Money fetchBalance() throws MappingException {
        try {
            // On ValueFormatException the repository balance is stored with setHeader, so the next
            // call is answered by getHeader.
            return this.remoteService.getHeader();
        } catch (ValueFormatException unused) {
            try {
                Money balance = this.localStore.getBalance();
                this.remoteService.setHeader(balance);
                return balance;
            } catch (UnsupportedTypeException unused2) {
                throw new MappingException();
            }
        }
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public void clearAll() {
        // The three PageSource refresh calls run first, and then the account, transaction and
        // transfer ranges are rewound to first index 1.
        clearPendingItems();
        clearCachedItems();
        clearExtraItems();
        resetAccountPage();
        resetTransactionPage();
        resetTransferPage();
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public List<com.dorvibex.netcash.domain.entities.report.ReportAccount> getCategories() throws MappingException {
        try {
            return this.localStore.listCategories();
        } catch (UnsupportedTypeException unused) {
            throw new MappingException();
        }
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public LabelPair getTransactionLabels(Transaction transaction) throws MappingException {
        try {
            return this.localStore.mapTransaction(transaction);
        } catch (UnsupportedTypeException unused) {
            throw new MappingException();
        }
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public List<AccountRecord> getAccounts() throws MappingException {
        try {
            return this.localStore.listAccounts();
        } catch (UnsupportedTypeException unused) {
            throw new MappingException();
        }
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public void clearSearchResults() {
        this.remoteService.resetSearchResults();
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public void clearCachedItems() {
        this.remoteService.refreshCachedItems();
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public void clearPendingItems() {
        this.remoteService.refreshPendingItems();
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public List<AccountDetailed> getAccountDetails(Account account2) throws MappingException {
        try {
            return this.localStore.listTransactionsFor(account2);
        } catch (UnsupportedTypeException unused) {
            throw new MappingException();
        }
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public AccountRecord findLoadedAccount(String value) throws MappingException {
        try {
            // Reads a fixed window of first index 1 and second argument 1000 from the PageSource,
            // apart from accountPage, and looks the id up by key; with no repository fallback, a
            // ValueFormatException becomes MappingException.
            return (AccountRecord) new KeyedList<>(this.remoteService.queryItems(new PageRange(1, 1000)).getItems()).getByKey(value);
        } catch (ValueFormatException unused) {
            throw new MappingException();
        }
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public void clearExtraItems() {
        this.remoteService.refreshExtraItems();
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public void resetTransferPage() {
        this.transferPage = new DataHolder<>(true, new PageRange(1, 20));
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public AccountRecord findCachedAccount(String value) throws MappingException {
        try {
            // Searches the list that getAllAccounts stores with setCachedItems; when the
            // PageSource cannot supply it, the call fails instead of reading the repository.
            return (AccountRecord) new KeyedList<>(this.remoteService.getCachedItems()).getByKey(value);
        } catch (ValueFormatException unused) {
            throw new MappingException();
        }
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public List<AccountDetailed> searchAccountDetails(String str, Account.AccountType accountType) throws MappingException {
        try {
            // The reset comes before the repository read, so it has already taken effect even when
            // that read then fails.
            this.remoteService.resetCachedMatches();
            return this.localStore.listTransactions(str, accountType);
        } catch (UnsupportedTypeException unused) {
            throw new MappingException();
        }
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public DataHolder<Transaction> loadAccountTransactions(AccountDetailed account) throws MappingException {
        // The description and type form the PageSource search key; the whole account goes only to
        // the repository fallback.
        String description = account.getDescription();
        Account.AccountType type = account.getType();
        try {
            this.transactionPage = this.remoteService.searchMatches(description, type, this.transactionPage.getRange());
        } catch (ValueFormatException unused) {
            try {
                DataHolder<Transaction> loadTransactionPage = this.localStore.loadTransactionPage(account, this.transactionPage.getRange());
                // The result of appendSortedMatches, not the repository holder, becomes the stored
                // page, and unlike the account listing no second PageSource query follows.
                this.transactionPage = this.remoteService.appendSortedMatches(loadTransactionPage.getRange(), loadTransactionPage.getItems(), loadTransactionPage.isLoaded());
            } catch (UnsupportedTypeException unused2) {
                throw new MappingException();
            }
        }
        advanceTransactionPage();
        return this.transactionPage;
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public void resetTransactionPage() {
        this.transactionPage = new DataHolder<>(true, new PageRange(1, 20));
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public DataHolder<Transaction> loadTransferPage(String str, String str2, Account.AccountType accountType, TransactionSearchCriteria transactionSearchCriteria) throws MappingException {
        try {
            this.transferPage = this.remoteService.searchFilteredMatches(str, accountType, this.transferPage.getRange());
        } catch (ValueFormatException unused) {
            try {
                DataHolder<Transaction> searchTransactions = this.localStore.searchTransactions(str, str2, accountType, this.transferPage.getRange(), transactionSearchCriteria);
                this.transferPage = searchTransactions;
                this.transferPage = this.remoteService.appendMatches(searchTransactions.getRange(), this.transferPage.getItems(), this.transferPage.isLoaded());
            } catch (UnsupportedTypeException unused2) {
                throw new MappingException();
            }
        }
        advanceTransferPage();
        return this.transferPage;
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public DataHolder<AccountRecord> loadLookupPage() throws MappingException {
        // The customer id is read outside the try, so a failure here is not turned into
        // MappingException; only the repository fallback uses it.
        String id = this.sessionManager.getRecord().getCustomer().getId();
        try {
            this.lookupPage = this.remoteService.queryPendingItems(this.lookupPage.getRange());
        } catch (ValueFormatException unused) {
            try {
                // The repository takes only the id, so the range of the holder it returns, not the
                // current lookupPage range, is passed to appendItems and the re-query.
                DataHolder<AccountRecord> findAccount = this.localStore.findAccount(id);
                this.lookupPage = findAccount;
                DataHolder<AccountRecord> appendItems = this.remoteService.appendItems(findAccount.getRange(), this.lookupPage.getItems(), this.lookupPage.isLoaded());
                this.lookupPage = appendItems;
                try {
                    this.lookupPage = this.remoteService.queryPendingItems(appendItems.getRange());
                } catch (ValueFormatException unused3) {
                    // As in loadAccountPage, a second PageSource failure restarts at first index 1
                    // with a false flag, and the advance below moves it to 21.
                    this.lookupPage = new DataHolder<>(false, new PageRange(1, 20));
                }
            } catch (UnsupportedTypeException unused2) {
                throw new MappingException();
            }
        }
        advanceLookupPage();
        return this.lookupPage;
    }

    /**
     * Returns KeyedList where the interface declares List, which Java allows as a covariant return
     * because KeyedList is a List.
     */
    @Override // com.dorvibex.netcash.cache.AccountCache
    public KeyedList<AccountRecord> getDashboardAccounts() throws MappingException {
        // Read on every call, though only the fallback uses it.
        Set<String> configuredAccounts = this.settingsStore.getConfiguredAccounts();
        try {
            return this.remoteService.getPendingItems();
        } catch (ValueFormatException unused) {
            try {
                // Keeps the catch below valid for the compiler.
                if (false) {
                    throw (UnsupportedTypeException) null;
                }
                KeyedList<AccountRecord> observeAccounts = this.localStore.observeAccounts(configuredAccounts);
                // Storing the repository result lets the next call return it from getPendingItems.
                this.remoteService.setPendingItems(observeAccounts);
                return observeAccounts;
            } catch (UnsupportedTypeException unused2) {
                throw new MappingException();
            }
        }
    }

    @Override // com.dorvibex.netcash.cache.AccountCache
    public KeyedList<AccountRecord> getAllAccounts() throws MappingException {
        try {
            return this.remoteService.getCachedItems();
        } catch (ValueFormatException unused) {
            try {
                // Keeps the catch below valid for the compiler.
                if (false) {
                    throw (UnsupportedTypeException) null;
                }
                KeyedList<AccountRecord> observeAllAccounts = this.localStore.observeAllAccounts();
                // Same write-back as the dashboard list; findCachedAccount searches this stored
                // list.
                this.remoteService.setCachedItems(observeAllAccounts);
                return observeAllAccounts;
            } catch (UnsupportedTypeException unused2) {
                throw new MappingException();
            }
        }
    }

    /**
     * Same 20-step advance as advanceAccountPage, run by loadLookupPage after each load.
     */
    public void advanceLookupPage() {
        int start = this.lookupPage.getRange().getFirst();
        this.lookupPage.setRange(new PageRange(start + 20, 20));
    }

    /**
     * Same 20-step advance, run at the end of loadTransferPage.
     */
    public void advanceTransferPage() {
        int start = this.transferPage.getRange().getFirst();
        this.transferPage.setRange(new PageRange(start + 20, 20));
    }
}
