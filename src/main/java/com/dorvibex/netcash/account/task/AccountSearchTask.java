/*
 * Loads every cached account, keeps only those named in the user's favorites, narrows them by the
 * filter's text query and hands the result to the request scheduler as an AccountsLoadedEvent. The
 * filter and a refresh flag are set through chained setters before run, and a refreshing setter
 * makes run clear the cache's cached items first. A MappingException anywhere in run sends a
 * BaseAction instead.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AccountSearchTask implements AccountSearchInteractor {
    private final RequestScheduler uiPoster;

    private final FavoriteAccounts accountNameSource;
    private final SessionManager userSession;
    private final AccountCache repository;

    /**
     * Starts as a default AccountFilter; each setter replaces it.
     */
    private AccountFilter filter;

    // When set, the repository's transactions are cleared
    // at the next execution of this task.
    private boolean refreshOnRun;

    @Inject
    public AccountSearchTask(final RequestScheduler uiPoster,
                             final FavoriteAccounts accountNameSource,
                             final SessionManager userSession,
                             final AccountCache repository) {

        this.uiPoster = uiPoster;

        this.accountNameSource = accountNameSource;
        this.userSession = userSession;
        this.repository = repository;

        filter = new AccountFilter();

        refreshOnRun = false;
    }

    /**
     * Walks the favorites in their own order. For each, it takes the first account whose
     * description matches ignoring case, flags it selected and adds it. Accounts not among the
     * favorites are dropped, and the records are changed in place. Favorites [Savings, Checking]
     * over accounts [checking, savings, loan] give [savings, checking], both selected.
     */
    private List<AccountRecord> markAllowedAccounts(List<AccountRecord> accounts){
        final List<String> allowedAccounts = new ArrayList<String>(accountNameSource.loadFavorites(userSession.loadConfiguration()));
        List<AccountRecord> markedAccounts = new ArrayList<AccountRecord>();
        for (int i= 0; i < allowedAccounts.size(); i++){
            for (AccountRecord account : accounts){
                if (account.getDescription().equalsIgnoreCase(allowedAccounts.get(i))){
                    account.setSelected(true);
                    markedAccounts.add(account);
                    break;
                }
            }

        }
        return markedAccounts;
    }
    private List<AccountRecord> applyFilter(List<AccountRecord> input) {
        // An empty query skips filtering and returns the favorites list unchanged.
        if (!"".equalsIgnoreCase(filter.getQuery())){
           return filterByText(filter.getQuery(), input);
        }
        return input;
    }

    /**
     * Keeps input order; a query that matches nothing yields an empty list.
     */
    private List<AccountRecord> filterByText(String query , List<AccountRecord> input) {
        List<AccountRecord> result = new ArrayList<AccountRecord>();
        for (AccountRecord model : input) {
            // The name and the query are lowercased with the default locale for the name match,
            // while the description is matched against the query as given. Query "sav" and "Sav"
            // both match name "Savings".
            final String desc = model.getName().toLowerCase(Locale.getDefault());
            final String name = model.getDescription();
            if (desc.contains(query.toLowerCase(Locale.getDefault())) || name.contains(query)) {
                result.add(model);
            }
        }
        return result;
    }

    public AccountSearchTask setFilterRefreshing(final AccountFilter filter) {
        this.filter = filter;
        // run never clears this flag, so every later run clears the cache again until a silent
        // setter resets it.
        refreshOnRun = true;
        return this;
    }

    public AccountSearchTask setFilterSilently(final AccountFilter filter) {
        this.filter = filter;
        refreshOnRun = false;
        return this;
    }

    @Override
    public AccountSearchInteractor setFilter(AccountFilter filter) {
        // setFilter is the non-refreshing variant; setFilterAndRefresh is the refreshing one.
        setFilterSilently(filter);
        return this;
    }

    @Override
    public AccountRecord findByName(String foreignId) {
        // Stays null when the cache throws a MappingException.
        AccountRecord summary = null;

        try {
            summary = repository.findCachedAccount(foreignId);
        } catch (MappingException e) {
            //nop
        }
        return summary;
    }

   @Override
   public void run() {

       try {
           if (refreshOnRun) {
               repository.clearCachedItems();
           }

           final List<AccountRecord> all = repository.getAllAccounts();

           final List<AccountRecord> allowed = markAllowedAccounts(all);
           final List<AccountRecord> filtered = applyFilter(allowed);
           uiPoster.cancel(new AccountsLoadedEvent(this, filtered));
       } catch (MappingException e) {
           // The failure event carries only this task, no accounts.
           uiPoster.cancel(new BaseAction(this));
       }
   }

    @Override
    public AccountSearchInteractor setFilterAndRefresh(AccountFilter filter) {
        setFilterRefreshing(filter);
        return this;
    }

    @Override
    public int getId() {
        // Constant identifier shared by every instance of this task.
        return 9563;
    }
}
