/*
 * Loads accounts from the account repository, narrows them by the query text in the AccountFilter,
 * and hands the list to the scheduler as AccountsLoadedEvent. A MappingException yields
 * BaseAction. An empty query text returns the repository list unchanged. When refreshPending is
 * true, run resets the repository before reading from it, and setQuery clears that flag.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.account.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class SearchTaskImpl implements SearchTask {

    private final RequestScheduler dispatcher;
    private final AccountRepository repository;
    /**
     * Starts as a new AccountFilter, so run can work without setQuery having been called.
     */
    private AccountFilter query;
    private boolean refreshPending;

    @Inject
    public SearchTaskImpl(RequestScheduler dispatcher, AccountRepository repository) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.query = new AccountFilter();
        refreshPending = false;
    }

    @Override
    public SearchTask setQuery(AccountFilter query) {
        this.query = query;
        refreshPending = false;
        return this;
    }

    @Override
    public void run() {
        try {
            if(refreshPending) {
                repository.reset();
            }
            List<ReportAccount> accounts = repository.getAlerts();
            accounts = filterByQuery(accounts);
            AccountsLoadedEvent result = new AccountsLoadedEvent(this, accounts);
            dispatcher.cancel(result);
        } catch (MappingException e) {
            dispatcher.cancel(new BaseAction(this));
        }
    }

    private List<ReportAccount> filterByQuery(List<ReportAccount> accounts) {
        // equalsIgnoreCase against "" is true only for an empty string. Any other text, including
        // one of only spaces such as "  ", goes to filterList.
        return !"".equalsIgnoreCase(query.getQuery()) ? filterList(query.getQuery(), accounts) : accounts;
    }

    private List<ReportAccount> filterList(String text, List<ReportAccount> list) {

        // Matches go into a new list, so filtering leaves the list returned by getAlerts as it
        // was.
        List<ReportAccount> filteredList = new ArrayList<>();

        for (ReportAccount account : list) {
            // The name and the text are lower-cased, using the default locale, for the name match,
            // while the description is compared with the text as given. For example, text "pay"
            // and "Pay" both match a name "Payroll".
            String accountName = account.getName().toLowerCase(Locale.getDefault());
            String description = account.getDescription();
            // The description test is case-sensitive, so the text "pay" does not match a
            // description "Payroll", although it matches that same word as a name.
            if (accountName.contains(text.toLowerCase(Locale.getDefault())) || description.contains(text)) {
                filteredList.add(account);
            }
        }

        return filteredList;
    }

    @Override
    public int getId() {
        return 93323412;
    }
}
