/*
 * Loads the account list through the filter service, shows it as filter options, and stores the
 * account the user picks in the session progress before going home. refreshScreen sets the title,
 * calls eventBus.onPause and dispatches accountService. Results come back through the two
 * onEventMainThread overloads, which each dispatch the action and call eventBus.onDestroy. A
 * TransactionListResult then stores the accounts and maps them for the view, while a BaseAction
 * shows an error. The accounts field stays null until a TransactionListResult arrives, so
 * findAccount and showItem need a finished load first.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.tasks2.TransactionFilterContract;
import com.dorvibex.netcash.tasks2.TransactionListResult;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.report.mapping.AccountMapperAdapter;
import com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class AccountsReportPresenter extends BasePresenter<ReportAccountSelectorView> implements ReportDetailContract {

    private final AccountMapperAdapter mapper;
    private final ReportNavigator navigator;

    private ResourceProvider resources;

    /**
     * Set only by onEventMainThread(TransactionListResult) and replaced on each successful load;
     * null before the first one.
     */
    private List<ReportAccount> accounts;
    private final SessionState accountRepository;

    private final ActionHandler eventBus;

    private final TransactionFilterContract accountService;

    @Inject
    public AccountsReportPresenter(PresenterHost presenterHost,
                                   SessionState accountRepository,
                                   ActionHandler eventBus,
                                   TransactionFilterContract accountService,
                                   AccountMapperAdapter mapper,
                                   ReportNavigator navigator,
                                   ResourceProvider resources
                               ) {
        super(presenterHost);

        this.accountRepository = accountRepository;
        this.eventBus = eventBus;
        this.accountService = accountService;
        this.mapper = mapper;
        this.navigator = navigator;
        this.resources = resources;
    }

    /**
     * Builds an AccountFilter whose query is the given text and dispatches whatever setFilter
     * returns for it.
     */
    @Override public void showError(String text) {
        AccountFilter filter = new AccountFilter();
        filter.setQuery(text);

        dispatchItem(this.accountService.setFilter(filter));
    }

    @Override public void showItem(KeyedItem item) {
        // findAccount returns null when no key matches, so null can be stored as the selected
        // account.
        ReportAccount account = findAccount(item.getKey());

        // The selection is written to the session progress before navigator.home() runs.
        accountRepository.getProgress().setSelectedAccount(account);

        navigator.home();
    }

    @Override public void hideLoading() {
        this.view.hideFilterOptions();
    }

    @Override public void showLoading() {}

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        view.showMessage(this.resources.getString(R.string.accounts));

        eventBus.onPause();
        
        dispatchItem(accountService);
    }

    @Override public void prepareBinding() {
        setItems(accountService);
    }

    // Returns the loaded account whose key matches, ignoring case, or null.
    public ReportAccount findAccount(Object identification) {

        ReportAccount account = null;

        // Throws NullPointerException if no TransactionListResult has arrived yet, because
        // accounts is still null; with duplicate keys the first match in list order wins.
        for (ReportAccount item : accounts) {
            // The key is cast to String, so a non-String key throws ClassCastException; comparison
            // ignores case, so "ABC" matches "abc".
            if(item.getKey().equalsIgnoreCase((String) identification)) {
                account = item;
                break;
            }
        }

        return account;
    }
    
    @Override
    public void onClose() {
        this.eventBus.onDestroy();

        navigator.back();
    }

    /**
     * Success path: after dispatching the result and calling onDestroy, the result's accounts
     * replace the field and are mapped through the adapter into view filter options.
     */
    public void onEventMainThread(TransactionListResult finishAction) {
        dispatchCommand(finishAction);
        eventBus.onDestroy();

        accounts = finishAction.getAccounts();

        view.showFilterOptions(mapper.map(accounts));
    }

    /**
     * Failure path: any BaseAction delivered here ends with the same fixed error text on the view.
     */
    public void onEventMainThread(BaseAction errorAction) {
        dispatchCommand(errorAction);
        eventBus.onDestroy();

        view.showError("Error getting accounts");
    }
}
