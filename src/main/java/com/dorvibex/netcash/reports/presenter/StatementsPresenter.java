/*
 * Lets the user pick the account a statement is shown for. refreshScreen shows the e_statements
 * text, pauses the event handler and dispatches the search task. A TransactionListEvent then
 * stores the keyed account list and shows it mapped to KeyedItem options, while a BaseAction event
 * shows an error instead. Both handlers call onDestroy on the event handler once a result arrives.
 * showItem resolves the tapped key back to its AccountRecord, stores it as the session record's
 * selected account and navigates home.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.report.mapping.AccountSummaryMapperAdapter;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.tasks2.SearchableTask;
import com.dorvibex.netcash.tasks2.TransactionListEvent;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorView;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class StatementsPresenter extends BasePresenter<ReportAccountSelectorView> implements ReportDetailContract {
    private final SessionState accountRepository;
    private final ActionHandler eventBus;
    private final SearchableTask accountMapper;
    private final AccountSummaryMapperAdapter statementMapper;
    private final ReportNavigator navigator;
    /**
     * Null until the first TransactionListEvent, and showItem looks keys up here, so it needs that
     * event first.
     */
    private KeyedList<AccountRecord> selectedAccounts;
    private ResourceProvider resources;

    @Inject
    public StatementsPresenter(final PresenterHost context, final SessionState accountRepository,
                               final ActionHandler eventBus, final SearchableTask accountMapper,
                               final AccountSummaryMapperAdapter statementMapper, final ReportNavigator navigator,
                               final ResourceProvider resourceProvider) {
        super(context);
        this.accountRepository = accountRepository;
        this.eventBus = eventBus;
        this.accountMapper = accountMapper;
        this.statementMapper = statementMapper;
        this.navigator = navigator;
        this.resources = resourceProvider;
    }

    @Override
    public void showError(final String category) {
        // The text becomes the task's query, and the value setQuery returns is passed to
        // dispatchItem.
        dispatchItem(accountMapper.setQuery(category));
    }

    @Override
    public void showItem(final KeyedItem key) {
        final AccountRecord rule = selectedAccounts.getByKey(key.getKey());
        accountRepository.getRecord().setSelectedAccount(rule);
        navigator.home();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        view.showMessage(this.resources.getString(R.string.e_statements));
        eventBus.onPause();
        dispatchItem(accountMapper);
    }

    @Override
    public void showLoading() {
        // noop
    }

    @Override
    public void hideLoading() {
        view.hideFilterOptions();
    }

    @Override
    public void prepareBinding() {
        setItems(accountMapper);
    }

    @Override
    public void onClose() {
        eventBus.onDestroy();
        navigator.back();
    }

    /**
     * Each result replaces the stored list, so showItem looks keys up only in the latest one.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(final TransactionListEvent command) {
        dispatchCommand(command);
        eventBus.onDestroy();
        final KeyedList<AccountRecord> options = command.getTransactions();
        selectedAccounts = options;
        final List<KeyedItem> itemOptions = statementMapper.map(options);
        view.showFilterOptions(itemOptions);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(final BaseAction command) {
        dispatchCommand(command);
        eventBus.onDestroy();
        // The same fixed text is shown for any BaseAction delivered here; nothing is read from the
        // event.
        view.showError("Error getting accounts");
    }
}
