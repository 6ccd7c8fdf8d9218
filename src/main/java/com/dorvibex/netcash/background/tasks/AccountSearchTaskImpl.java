/*
 * Filters the cached account list by a search string and reports the result to the scheduler as an
 * event. run logs in first when the session's filter settings are non-empty, reads all accounts,
 * keeps those that match searchText, and emits AccountsLoadedTask. A mapping or missing-field
 * failure emits a BaseAction instead. searchText is set through setSearchText before run and
 * cleared after a successful run, so each search string applies to one run.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AccountSearchTaskImpl implements AccountSearchTask {


    private final RequestScheduler taskRunner;
    private final AccountCache accountRepository;
    private LoginDelegate loginDelegate;
    private SessionManager userSession;
    /**
     * Null means no filter, and matchesSearch then keeps every non-null account.
     */
    private String searchText;

    @Inject
    public AccountSearchTaskImpl(
            RequestScheduler taskRunner,
            AccountCache accountRepository,
            LoginDelegate loginDelegate,
            SessionManager userSession) {
        this.taskRunner = taskRunner;
        this.accountRepository = accountRepository;
        this.loginDelegate = loginDelegate;
        this.userSession = userSession;
        this.searchText = null;
    }

    /**
     * A null account never matches. A null or empty search matches every non-null account.
     * Otherwise the name, then the description, is tested as a substring after lowercasing with
     * the default locale, as is the search, so "pay" and "Pay" both match "Payroll".
     */
    private boolean matchesSearch(AccountRecord account, String search) {
        if (account != null) {
            if (!(search == null || search.length() == 0)) {
                String name = account.getName();
                Locale locale = Locale.getDefault();
                search = search.toLowerCase(locale);
                if (name != null && name.length() > 0
                        && name.toLowerCase(locale).contains(search)) {
                        return true;
                }
                String description = account.getDescription();
                if (description != null && description.length() > 0
                        && description.toLowerCase(locale).contains(search)) {
                        return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns a new list in source order with null entries and non-matches dropped; a null source
     * gives an empty list, never null.
     */
    private List<AccountRecord> filterAccounts(List<AccountRecord> source, String search) {
        List<AccountRecord> accounts = new ArrayList<>();
        if (source != null) {
            for (AccountRecord account : source) {
                if (matchesSearch(account, search)) {
                    accounts.add(account);
                }
            }
        }
        return accounts;
    }

    @Override
    public void setSearchText(String search) {
        this.searchText = search;
    }

    @Override
    public void run() {
        try {
            // The login step runs before the cache read whenever filter settings are non-empty,
            // and is skipped when they are empty.
            if (!userSession.getFilterSettings().isEmpty()) {
                loginDelegate.login();
            }
            List<AccountRecord> sourceAccounts = accountRepository.getAccounts();
            List<AccountRecord> accounts = filterAccounts(sourceAccounts, searchText);
            taskRunner.cancel(new AccountsLoadedTask(this, accounts));
            // Cleared only on success, so a failed run keeps the search for the next attempt,
            // while a later run without setSearchText lists every account.
            searchText = null;
        } catch (MappingException | FieldNotFoundException e) {
            // On failure the scheduler gets a plain BaseAction with this task as its source, not
            // an AccountsLoadedTask.
            taskRunner.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Fixed identifier for this task type.
        return 1802;
    }

}
