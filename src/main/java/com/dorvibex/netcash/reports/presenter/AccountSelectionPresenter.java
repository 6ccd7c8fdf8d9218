/*
 * Drives an account picker for reports. Account names are loaded through a filterable task, mapped
 * into keyed items for the view, and the picked item's key is stored as the session's account id
 * before navigating home. Text from the view arrives through showError, is kept in searchText, and
 * is reloaded after a 500 ms pause through a Handler. refreshScreen and showLoading reload
 * straight away. Results come back on two onEventMainThread overloads, one for loaded names and
 * one for a failure, and onClose cancels any queued delayed reload before going back.
 */
package com.dorvibex.netcash.reports.presenter;

import android.os.Handler;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.tasks2.FilterableTask;
import com.dorvibex.netcash.tasks2.LoadedNamesEvent;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.report.mapping.ReportAccountAdapter;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * The type parameter gives the inherited view field the ReportAccountSelectorView methods called
 * below, such as showFilterOptions and hideFilterOptions.
 */
public class AccountSelectionPresenter extends BasePresenter<ReportAccountSelectorView> implements ReportDetailContract {

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that builds
     * the presenter; building it on a thread without a Looper throws.
     */
    Handler handler;
    Runnable pendingSearch;

    private final SessionState accountStore;
    private final FilterableTask accountsUseCase;
    private final ReportAccountAdapter accountMapper;
    private final ReportNavigator navigator;

    private ResourceProvider resources;
    private final ActionHandler eventBus;

    /**
     * Starts as an empty string, so the first load uses an empty filter until showError supplies
     * text.
     */
    private String searchText;

    @Inject
    public AccountSelectionPresenter(PresenterHost host, SessionState user, ActionHandler eventBus, FilterableTask user1, ReportAccountAdapter scheduler, ReportNavigator settings, ResourceProvider params) {
        super(host);
        accountStore = user;
        this.eventBus = eventBus;
        accountsUseCase = user1;
        accountMapper = scheduler;
        navigator = settings;
        resources = params;

        searchText = "";
        handler = new Handler();
        // The runnable reads searchText when it runs, not when it is posted, so a delayed reload
        // always uses the latest text.
        pendingSearch = () -> reloadAccounts(eventBus, user1);
    }

    /**
     * Does the same steps as showLoading, on the objects the runnable captured, which are the same
     * ones held in eventBus and accountsUseCase.
     */
    private void reloadAccounts(ActionHandler user, FilterableTask settings) {
        user.onPause();
        dispatchItem(settings.setFilter(searchText));
    }

    @Override
    public void showError(String user) {
        searchText = user;
        // Debounce: reload only once the text has been stable for 500 ms
        handler.removeCallbacks(pendingSearch);
        // The queued reload was removed just above, so at most one is ever pending: text set at 0,
        // 200 and 400 ms gives one reload at 900 ms using the text from 400 ms.
        handler.postDelayed(pendingSearch, 500);
    }

    @Override
    public void showItem(KeyedItem user) {
        // The cast throws ClassCastException if the item's second key is not a String.
        String settings = (String) user.getKey2();
        accountStore.getContracts().setAccountId(settings);
        navigator.home();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // The title is read from resources each time the screen refreshes, after the base class
        // has done its own refresh.
        view.showMessage(resources.getString(R.string.report_account_ID));
        eventBus.onPause();
        dispatchItem(accountsUseCase.setFilter(searchText));
    }

    @Override
    public void showLoading() {
        eventBus.onPause();
        dispatchItem(accountsUseCase.setFilter(searchText));
    }

    @Override
    public void hideLoading() {
        view.hideFilterOptions();
    }

    @Override
    public void prepareBinding() {
        setItems(accountsUseCase);
    }

    @Override
    public void onClose() {
        // Cancelling first keeps a queued delayed reload from running after the screen has been
        // left.
        handler.removeCallbacks(pendingSearch);
        eventBus.onDestroy();
        navigator.back();
    }

    public void onEventMainThread(LoadedNamesEvent user) {
        dispatchCommand(user);
        eventBus.onDestroy();
        List<String> commandBus = user.getNames();
        // Each loaded name is turned into a KeyedItem by the adapter, and the result is handed to
        // the view in one call.
        List<KeyedItem> scheduler = accountMapper.map(commandBus);
        view.showFilterOptions(scheduler);
    }

    public void onEventMainThread(BaseAction user) {
        dispatchCommand(user);
        eventBus.onDestroy();
        // The message is a fixed literal, unlike the title in refreshScreen, which comes from
        // resources.
        view.showError("Error getting accounts");
    }
}
