/*
 * Loads the transactions of one category through the account repository, keeps those whose
 * customer id contains the filter text, and hands the outcome to the request scheduler. Callers
 * set the filter and category through the fluent setters before calling run. run makes sure the
 * session is valid, fetches the list, filters it and posts either a list action or a failure
 * action.
 */
package com.dorvibex.netcash.payment.resume;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.payment.Text;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

/**
 * Loads the transactions of a category and filters them by a text.
 */

public class AccountListLoader implements AccountFilterTask {

    private final RequestScheduler callback;
    private final AccountRepository accountService;
    private final LoginDelegate authHandler;
    private final SessionManager session;

    /**
     * The filter and category are mutable state read only by run, so the setters take effect only
     * if they are called before the task runs.
     */
    private Text accountFilter;
    private TransactionBase.TransactionCategory accountType;

    @Inject
    public AccountListLoader(RequestScheduler callback,
                             AccountRepository accountService,
                             LoginDelegate authHandler,
                             SessionManager session) {
        // These defaults let run work without any setter call: an empty Text and the UNKNOWN
        // category.
        this.accountFilter = new Text();
        this.accountType = TransactionBase.TransactionCategory.UNKNOWN;
        this.callback = callback;
        this.accountService = accountService;
        this.authHandler = authHandler;
        this.session = session;
    }

    /**
     * The customer id and the query are both lowercased with the default locale, so matching
     * ignores case.
     */
    private List<TransactionBase> filterByName(String accountName, List<TransactionBase> accountsList) {
        List<TransactionBase> filtered = new ArrayList<>();
        for (TransactionBase account : accountsList) {
            String lowerCaseName = account.getCustomerId().toLowerCase(Locale.getDefault());
            // Matching is a plain substring test on the lowercased strings. For example, filter
            // "ab" keeps customer id "XABY" but drops "XBAY".
            if (lowerCaseName.contains(accountName.toLowerCase(Locale.getDefault()))) {
                filtered.add(account);
            }
        }
        return filtered;
    }

    private List<TransactionBase> applyFilter(List<TransactionBase> accounts) {
        // An empty filter text returns the fetched list itself, unfiltered, rather than a copy.
        return !"".equalsIgnoreCase(accountFilter.getText()) ?
                filterByName(accountFilter.getText(), accounts) : accounts;
    }

    @Override
    public AccountFilterTask setFilter(Text text) {
        this.accountFilter = text;
        return this;
    }

    @Override
    public AccountFilterTask setAccountType(TransactionBase.TransactionCategory category) {
        this.accountType = category;
        return this;
    }

    @Override
    public void run() {
        try {

            // Ensure we are logged in, in order to have a valid token
            if (!session.getFilterSettings().isValid())
                authHandler.login();

            // This runs after the login check, so the repository is queried with a valid session.
            List<TransactionBase> accounts = accountService.listCards(accountType);
            accounts = applyFilter(accounts);
            callback.cancel(new TransactionListAction(this, accounts));
        } catch (MappingException | FieldNotFoundException e) {
            // Mapping or missing-field failures are reported as a BaseActionOne instead of a list,
            // so these failures still produce an action rather than escaping run.
            callback.cancel(new BaseActionOne(this));
        }
    }

    @Override
    public int getId() {
        return 93321;
    }
}
