/*
 * Drives the stop-payments account picker, following the same load-show-select cycle as
 * CheckInquiryPresenter with three differences. Results from a FilterResultEvent are mapped to
 * KeyedItem entries and then narrowed to those whose value passes the permission checker's
 * canManageUsersFor. A selected account is stored through setAttempt on the operative session, and
 * it is looked up by the item's value rather than its name. Each refresh passes the stop-payments
 * string to showAccountsError, calls onPause and dispatches the loader.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.n.c.o.checks.ItemSearchFailedEvent;
import com.dorvibex.netcash.n.c.o.checks.FilterResultEvent;
import com.dorvibex.netcash.n.c.o.checks.SearchQueryReceiver;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementAccountView;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.mapping2.AccountConverter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StopPaymentsPresenter extends BasePresenter<RiskManagementAccountView>
        implements RiskAccountsView {

    private final OperativeSession operative;
    private final OperateRouter navigator;
    private final ActionHandler eventBus;
    private final SearchQueryReceiver accountLoader;
    private final AccountConverter accountMapper;
    private ResourceProvider resources;
    /**
     * Holds the unfiltered result list from the latest FilterResultEvent and is null before the
     * first one, so selectAccount needs a result first.
     */
    private KeyedList<BankAccount> accountResult;
    private final PermissionChecker accountFilter;

    @Inject
    public StopPaymentsPresenter(PresenterHost context,
                                 OperativeSession operative,
                                 ActionHandler eventBus,
                                 SearchQueryReceiver accountLoader,
                                 AccountConverter accountMapper,
                                 OperateRouter navigator,
                                 ResourceProvider resources,
                                 PermissionChecker accountFilter) {
        super(context);
        this.operative = operative;
        this.eventBus = eventBus;
        this.accountLoader = accountLoader;
        this.accountMapper = accountMapper;
        this.navigator = navigator;
        this.resources = resources;
        this.accountFilter = accountFilter;
    }

    @Override
    public void filter(String query) {
        this.accountLoader.setQuery(query);
        dispatchItem(this.accountLoader);
    }

    @Override
    public void selectAccount(KeyedItem account) {
        // Keyed by value, the same string the permission filter checks, so every shown item's
        // value must match its account's key in accountResult.
        BankAccount item = this.accountResult.getByKey(account.getValue());
        this.operative.setAttempt(item);
        this.navigator.home();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        view.showAccountsError(this.resources.getString(R.string.stop_payments));
        this.eventBus.onPause();
        dispatchItem(this.accountLoader);
    }

    @Override
    public void prepareBinding() {
        setItems(this.accountLoader);
    }

    @Override
    public void onClose() {
        this.eventBus.onDestroy();
        this.navigator.back();
    }

    public void onEventMainThread(FilterResultEvent event) {
        dispatchCommand(event);
        this.eventBus.onDestroy();

        // The full list is kept here even though the view only gets the permitted subset.
        this.accountResult = event.getItems();

        List<KeyedItem> list = this.accountMapper.map(this.accountResult);

        //filtered list
        List<KeyedItem> filtered = new ArrayList<>();
        // Keeps the mapper's order and drops items without permission. Example: mapped items with
        // values A, B and C, where canManageUsersFor allows A and C, give the view [A, C]. If none
        // pass, an empty list is shown rather than the error message.
        for (KeyedItem item : list) {
            String keyedName = item.getValue();
            if (accountFilter.canManageUsersFor(keyedName)) {
                filtered.add(item);
            }
        }

        view.showAccountList(filtered);
    }

    public void onEventMainThread(ItemSearchFailedEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
        view.showMessage("Error getting accounts");
    }
}
