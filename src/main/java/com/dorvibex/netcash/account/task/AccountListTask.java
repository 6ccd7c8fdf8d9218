/*
 * Loads the current page of accounts from an AccountCache, flags those listed among the user's
 * favorites, narrows them by a text query and publishes the outcome through RequestScheduler.
 * Callers configure it with setFilter, setFilterAndRefresh or setUseCache, then run it; the flags
 * needsRefresh and useCache decide whether run first clears pending items or drops the cached
 * page. A MappingException during loading is turned into a BaseAction event instead of a result,
 * and findAccount offers a direct lookup into the same cache.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AccountListTask implements AccountListControl {

    private final RequestScheduler eventBus;
    private final FavoriteAccounts selectionStore;
    private final SessionManager userProfile;

    /**
     * Set only by setFilterAndRefresh and cleared only by setFilter, so once set it makes every
     * following run clear pending items.
     */
    private boolean needsRefresh;
    /**
     * False makes run reset the account page before loading; both filter setters put it back to
     * false, so setUseCache(true) must come after them to take effect.
     */
    private boolean useCache;
    private AccountFilter filter;

    private final AccountCache accountService;

    @Inject
    public AccountListTask(RequestScheduler eventBus, FavoriteAccounts selectionStore, SessionManager userProfile,
                           AccountCache accountService) {
        super();

        this.eventBus = eventBus;
        this.selectionStore = selectionStore;
        this.userProfile = userProfile;
        this.accountService = accountService;

        filter = new AccountFilter();
        needsRefresh = false;
        useCache = false;
    }

    /**
     * Mutates the given records and returns the same list. Every flag is cleared first so an
     * account no longer among the favorites is unmarked. Each favorite then marks only the first
     * account whose description matches it ignoring case, e.g. favorite "ab12" with descriptions
     * "AB12" and "ab12" marks only "AB12".
     */
    private List<AccountRecord> markSelected(List<AccountRecord> accounts) {

        for (AccountRecord account : accounts) {
            account.setSelected(false);
        }

        List<String> selectedAccounts = new ArrayList<String>(selectionStore
                .loadFavorites(userProfile.loadConfiguration()));

        for (String selectionAcc : selectedAccounts) {
            for (AccountRecord account : accounts) {
                if (account.getDescription().equalsIgnoreCase(selectionAcc)) {
                    account.setSelected(true);
                    break;
                }
            }
        }

        return accounts;
    }

    private List<AccountRecord> applyFilter(List<AccountRecord> accounts) {

        // An empty query returns the input list itself; any other query, even one made of blanks,
        // goes through filterAccounts and yields a new list.
        return "".equalsIgnoreCase(filter.getQuery()) == false ? filterAccounts(filter.getQuery(),
                accounts) : accounts;
    }

    /**
     * Keeps an account when its lowercased name contains the lowercased query, or its description
     * contains the query as given.
     */
    private List<AccountRecord> filterAccounts(String query, List<AccountRecord> accounts) {

        List<AccountRecord> filteredList = new ArrayList<AccountRecord>();
        for (AccountRecord account : accounts) {
            String nickname = account.getName().toLowerCase(Locale.getDefault());
            String description = account.getDescription();
            // Query "sav" keeps an account named "Savings" through the case-free name check, but
            // keeps one whose only match is description "SAV-01" only if the query is written
            // "SAV".
            if (nickname.contains(query.toLowerCase(Locale.getDefault())) || description.contains(query)) {
                filteredList.add(account);
            }
        }
        return filteredList;
    }

    @Override
    public AccountListControl setUseCache(boolean value){
        this.useCache = value;

        return this;
    }

    @Override
    public void reset(){
        // Clears what the account cache holds; the filter and both flags on this task are left as
        // they are.
        accountService.clearAll();
    }

    @Override
    public AccountListControl setFilter(AccountFilter event){
        // Replaces the filter and turns off refresh and cache reuse, so the next run resets the
        // page without clearing pending items.
        this.filter = event;
        this.needsRefresh = false;
        this.useCache = false;

        return this;
    }

    @Override
    public AccountRecord findAccount(String keyRecord) {
        // A MappingException from the cache is swallowed and leaves the result null.
        AccountRecord account = null;
        try {
            account = accountService.findLoadedAccount(keyRecord);
        } catch (MappingException e) {
        }
        return account;
    }

    @Override
    public void run() {
        try {

            if (needsRefresh) {
                // Clearing pending items comes before the reset and load so the load below sees
                // the cleared state.
                accountService.clearPendingItems();
            }

            // Without cache reuse the page is dropped, and loadAccountPage fetches it again.
            if(useCache == false) {
                accountService.resetAccountPage();
            }

            DataHolder<AccountRecord> accountPage = accountService.loadAccountPage();
            // The items are copied into a new ArrayList, so the filtered list and the page's own
            // list are separate lists.
            List<AccountRecord> accountList = new ArrayList<AccountRecord>(accountPage.getItems());

            // Selection is marked before filtering so the flags are set on every loaded record,
            // not only those the query keeps.
            markSelected(accountList);

            List<AccountRecord> filteredList = applyFilter(accountList);

            // The result carries just the filtered records plus the page's loaded flag.
            AccountsResult result = new AccountsResult(this, filteredList,
                    accountPage.isLoaded());
            eventBus.cancel(result);
        } catch (MappingException e) {
            // A MappingException from any cache call here yields a BaseAction wrapping this task
            // in place of a result.
            BaseAction task = new BaseAction(this);
            eventBus.cancel(task);
        }

    }

    @Override
    public AccountListControl setFilterAndRefresh(AccountFilter filter){
        this.filter = filter;
        this.needsRefresh = true;
        this.useCache = false;

        return this;
    }

    @Override
    public int getId() {
        return 801;
    }

}
