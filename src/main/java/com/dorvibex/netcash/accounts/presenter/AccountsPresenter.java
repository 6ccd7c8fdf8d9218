/*
 * Drives an accounts screen that switches between an all-accounts mode and a favorites mode, both
 * read from the AccountFilter that favoriteAccounts returns. refreshScreen sets the tab and search
 * bar, then requests a summary entity plus the list for the current mode. The onEventMainThread
 * overloads receive the results, keeping the list in accountList and the entity in
 * selectedAccount, and the view is given mapped items only once both are set, so the two may
 * arrive in either order. Picking an account sends a lookup task, and its AccountLoadedEvent opens
 * one of two detail fragments. A query that cannot be resolved yet waits in pendingSearchQuery
 * until the next AccountsResult.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.account.task.AccountLoadedEvent;
import com.dorvibex.netcash.account.task.AccountLookupTask;
import com.dorvibex.netcash.account.task.AccountListControl;
import com.dorvibex.netcash.account.task.AccountSearchInteractor;
import com.dorvibex.netcash.account.task.AccountVisibilityInteractor;
import com.dorvibex.netcash.account.task.AccountsLoadedEvent;
import com.dorvibex.netcash.account.task.AccountsResult;
import com.dorvibex.netcash.account.task.EntityFetchTask;
import com.dorvibex.netcash.account.task.EntityLoadedEvent;
import com.dorvibex.netcash.account.task.PassthroughInteractor;
import com.dorvibex.netcash.consult.mapper.AccountListMapper;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.presentation.accounts.view.AccountsView;
import com.dorvibex.netcash.presentation.accounts.view.ProductDetailFragment;
import com.dorvibex.netcash.presentation.accounts.view.SubAccountFragment;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.actions.ActionHandler;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;

import java.util.List;

import javax.inject.Inject;

public class AccountsPresenter extends BasePresenter<AccountsView> implements AccountFilterView {

    private final AccountListControl accountListControl;
    private final AccountSearchInteractor accountSearchInteractor;
    private final EntityFetchTask entityFetchTask;
    private final AccountLookupTask accountLookupTask;
    private final AccountVisibilityInteractor accountVisibilityInteractor;
    private final FavoriteAccounts favoriteAccounts;
    private final SessionManager sessionManager;

    private final AccountListMapper accountListMapper;

    private final FragmentFlowContract fragmentFlow;
    private final AccountsNavigator accountsNavigator;

    private final ActionHandler actionHandler;

    /**
     * Copied from AccountsResult.isUseCache on each stored result. It starts false, so showLoading
     * requests no further page before the first result.
     */
    private boolean canLoadMore;

    /**
     * Non-null only while a query from showSelectedAccount could not be resolved. While it is set,
     * an incoming AccountsResult is used to resolve it, and is shown only if it still fails.
     */
    private String pendingSearchQuery;

    /**
     * Latest list from AccountsResult or AccountsLoadedEvent. It is null until one arrives, and
     * publishAccounts waits on it.
     */
    private AccountIndex<AccountRecord> accountList;

    /**
     * Entity from EntityLoadedEvent, given to the mapper together with the list. The local
     * variables of the same name in other methods are AccountRecord values, not this field.
     */
    private Money selectedAccount;

    /**
     * Sends a list request with the current filter. Unlike reloadAllAccounts it does not call
     * actionHandler.onPause first.
     */
    private void loadAccounts() {
        dispatchItem(accountListControl.setFilter(getAccountFilter()));
    }

    @Inject
    public AccountsPresenter(PresenterHost host,
                             AccountListControl accountListControl,
                             AccountSearchInteractor accountSearchInteractor,
                             EntityFetchTask entityFetchTask,
                             AccountLookupTask accountLookupTask,
                             AccountVisibilityInteractor accountVisibilityInteractor,
                             FavoriteAccounts favoriteAccounts,
                             SessionManager sessionManager,
                             AccountListMapper accountListMapper,
                             AccountsNavigator accountsNavigator,
                             FragmentFlowContract fragmentFlow,
                             ActionHandler actionHandler) {
        super(host);

        this.accountListControl = accountListControl;
        this.accountSearchInteractor = accountSearchInteractor;
        this.entityFetchTask = entityFetchTask;
        this.accountLookupTask = accountLookupTask;
        this.accountVisibilityInteractor = accountVisibilityInteractor;
        this.favoriteAccounts = favoriteAccounts;
        this.sessionManager = sessionManager;

        this.accountListMapper = accountListMapper;

        this.fragmentFlow = fragmentFlow;
        this.accountsNavigator = accountsNavigator;

        this.actionHandler = actionHandler;

        // All three state fields start null, so nothing is published and no query is pending until
        // results come in.
        pendingSearchQuery = null;
        accountList = null;
        selectedAccount = null;
    }

    private void reloadAllAccounts() {
        actionHandler.onPause();
        dispatchItem(accountListControl.setFilter(getAccountFilter()));
    }

    private void loadFavoriteAccounts() {
        actionHandler.onPause();
        dispatchItem(accountSearchInteractor.setFilter(getAccountFilter()));
    }

    /**
     * Fetched from favoriteAccounts on each call rather than kept in a field. The mode it reports
     * picks the request path in refreshScreen, reloadCurrentFilter, showLoading and
     * showAccountFilter.
     */
    private AccountFilter getAccountFilter() {
        return favoriteAccounts.getRegistry();
    }

    private void loadAccountSummary() {
        actionHandler.onPause();
        dispatchItem(entityFetchTask);
    }

    private void updateFilterView() {
        // Any mode other than ALL selects the favorites tab.
        if (getAccountFilter().getMode() == AccountFilter.Mode.ALL) {
            view.selectAllTab();
        } else {
            view.selectFavoritesTab();
        }
    }

    /**
     * refreshScreen runs this before updateFilterView, so a forced switch to ALL is also shown on
     * the tab.
     */
    private void refreshFilterState() {
        // Without any favorites only the full list can be shown
        if (favoriteAccounts.loadFavorites(sessionManager.loadConfiguration()).size() == 0) {
            getAccountFilter().setMode(AccountFilter.Mode.ALL);
            view.showSearch();
        } else {
            AccountFilter.Mode filterMode = getAccountFilter().getMode();
            if (filterMode == AccountFilter.Mode.ALL) {
                view.showSearch();
            } else if (filterMode == AccountFilter.Mode.FAVORITES) {
                // A mode that is neither ALL nor FAVORITES leaves the search bar as it is.
                view.hideSearch();
            }
        }
    }

    private void openSelectedAccount(AccountDetailed selectedAccount) {
        // The account is stored in favoriteAccounts before either fragment is added. isEditable
        // picks SubAccountFragment, and otherwise ProductDetailFragment is added.
        favoriteAccounts.setOperation(selectedAccount);
        if (selectedAccount.isEditable()) {
            fragmentFlow.addFragment(SubAccountFragment.newInstance());
        } else {
            fragmentFlow.addFragment(ProductDetailFragment.newInstance());
        }
    }

    /**
     * Uses the setFilterAndRefresh variants, unlike the first loads. Any mode other than ALL goes
     * to accountSearchInteractor.
     */
    private void reloadCurrentFilter() {

        if (getAccountFilter().getMode() == AccountFilter.Mode.ALL) {
            dispatchItem(accountListControl.setFilterAndRefresh(getAccountFilter()));
        } else {
            dispatchItem(accountSearchInteractor.setFilterAndRefresh(getAccountFilter()));
        }
    }

    private void publishAccounts() {
        // Example: the entity arrives first, so nothing is shown. When the list arrives both are
        // non-null and the view gets the mapped items. Each later list or entity publishes again.
        if (accountList != null && selectedAccount != null) {
            List<Object> result = accountListMapper.mapWithConversion(accountList, selectedAccount);
            view.showItems(result);
        }
    }

    @Override
    public void showSelectedAccount(String query) {
        // The lookup always uses accountListControl, whatever the filter mode.
        AccountRecord selectedAccount = accountListControl.findAccount(query);
        if (selectedAccount != null) {
            pendingSearchQuery = null;
            actionHandler.onPause();
            dispatchItem(accountLookupTask.configure(selectedAccount.getId(), selectedAccount.getType()));
        } else {
            // Resolved once the account list has been loaded
            pendingSearchQuery = query;
        }
    }

    @Override
    public void hideProgress() {
        // Only asks the navigator for the multi-account results screen. No view state is changed
        // here.
        accountsNavigator.showMultiAccountResults();
    }

    @Override
    public void showEmptyState() {
        // Forces FAVORITES mode and selects its tab before loading favorites, so the tab and the
        // request agree.
        getAccountFilter().setMode(AccountFilter.Mode.FAVORITES);
        updateFilterView();

        loadFavoriteAccounts();
    }

    @Override
    public void showAccountFilter(SummaryItem item) {
        AccountRecord selectedAccount = null;

        // In ALL mode the id is matched in accountListControl. In any other mode the same id goes
        // to findByName. If neither finds a record, nothing is dispatched and no error is shown.
        switch (favoriteAccounts.getRegistry().getMode()) {
            case ALL:
                selectedAccount = accountListControl.findAccount(item.getId());
                break;
            default:
                selectedAccount = accountSearchInteractor.findByName(item.getId());
                break;
        }

        if (selectedAccount != null) {
            actionHandler.onPause();
            dispatchItem(accountLookupTask.configure(selectedAccount.getId(), selectedAccount.getType()));
        }

    }

    @Override
    public void clearAccounts() {
        accountsNavigator.openMultiAccountSearch();
    }

    @Override
    public void refreshScreen() {
        // Order: the filter state comes first, so a forced switch to ALL is applied before the tab
        // is set and before the mode is read to choose the list request. The summary entity is
        // requested in every mode.
        super.refreshScreen();

        refreshFilterState();
        updateFilterView();

        loadAccountSummary();

        switch (favoriteAccounts.getRegistry().getMode()) {
            case ALL:
                reloadAllAccounts();
                break;
            case FAVORITES:
                loadFavoriteAccounts();
                break;
        }
    }

    @Override
    public void showAccountName(String s) {
        // Stores the text as the filter query, then loads through accountListControl whatever the
        // mode.
        getAccountFilter().setQuery(s);

        loadAccounts();
    }

    @Override
    public void showLoading() {

        // Next-page request, allowed only in ALL mode after a result that reported isUseCache
        // true. The request is sent with setUseCache(true).
        if (getAccountFilter().getMode() == AccountFilter.Mode.ALL && this.canLoadMore) {
            actionHandler.onPause();
            dispatchItem(accountListControl.setFilter(getAccountFilter()).setUseCache(true));
        }
    }

    @Override
    public void dismissAccounts() {
        reloadCurrentFilter();
    }

    @Override
    public void prepareBinding() {
        // Registers the four tasks with the base presenter through setItems.
        setItems(accountListControl, entityFetchTask, accountLookupTask, accountVisibilityInteractor);
    }

    @Override
    public void showAccountList() {
        getAccountFilter().setMode(AccountFilter.Mode.ALL);
        updateFilterView();
        reloadAllAccounts();
    }

    @Override
    public void setAccountSelected(SummaryItem item, boolean selected) {
        // The record is looked up in accountListControl whatever the mode, and is passed as found
        // to the visibility task.
        AccountRecord accountEntity = accountListControl.findAccount(item.getId());

        dispatchItem(accountVisibilityInteractor.setAccountVisibility(accountEntity, selected));
    }

    /**
     * With no pending query, the result replaces the stored list and is published. With a pending
     * query, the lookup is attempted first. If the account is still not found, the query stays
     * pending and the list is stored and published as usual.
     */
    public void onEventMainThread(AccountsResult result) {
        // Like the other handlers, this passes the event to dispatchCommand before acting on it.
        this.dispatchCommand(result);

        view.hideRefreshIndicator();

        if (pendingSearchQuery == null) {
            view.hideRefreshSpinner();
            canLoadMore = result.isUseCache();
            accountList = new AccountIndex<>(result.getAccounts());
            publishAccounts();
            actionHandler.onDestroy();
        } else {
            // A search was requested before the list arrived
            AccountRecord selectedAccount = accountListControl.findAccount(pendingSearchQuery);
            if (selectedAccount != null) {
                pendingSearchQuery = null;
                // In this branch the list is neither stored nor published and the spinner stays.
                // The lookup's AccountLoadedEvent later calls actionHandler.onDestroy.
                dispatchItem(accountLookupTask.configure(selectedAccount.getId(), selectedAccount.getType()));
            } else {
                view.hideRefreshSpinner();
                canLoadMore = result.isUseCache();
                accountList = new AccountIndex<>(result.getAccounts());
                publishAccounts();
                actionHandler.onDestroy();
            }
        }
    }

    /**
     * Stores and publishes the list but, unlike AccountsResult, leaves canLoadMore and
     * pendingSearchQuery untouched.
     */
    public void onEventMainThread(AccountsLoadedEvent event) {
        this.dispatchCommand(event);

        actionHandler.onDestroy();
        accountList = new AccountIndex<>(event.getAccounts());
        publishAccounts();
        view.hideRefreshSpinner();
    }

    /**
     * Stores the entity and publishes. The list is shown only if accountList is already set.
     */
    public void onEventMainThread(EntityLoadedEvent event) {
        actionHandler.onDestroy();
        this.dispatchCommand(event);

        selectedAccount = event.getEntity();
        publishAccounts();
    }

    /**
     * Calls onPause, then reloads the current mode through the refresh variants.
     */
    public void onEventMainThread(PassthroughInteractor interactor) {
        this.dispatchCommand(interactor);

        actionHandler.onPause();
        reloadCurrentFilter();
    }

    /**
     * Failure path: the spinner is hidden and a generic error is shown. No stored state changes.
     */
    public void onEventMainThread(BaseAction task) {
        this.dispatchCommand(task);

        view.hideRefreshSpinner();
        view.showUnknownError();

        actionHandler.onDestroy();
    }

    public void onEventMainThread(AccountLoadedEvent event) {
        actionHandler.onDestroy();
        this.dispatchCommand(event);

        // A null account shows an error. Otherwise the account is opened in a detail fragment.
        if (event.getAccount() == null) {
            view.showUnknownError();
        } else {
            openSelectedAccount(event.getAccount());
        }
    }
}
