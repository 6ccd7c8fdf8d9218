/*
 * Drives the check-inquiry account picker. Each refresh shows the check-inquiry string through
 * showAccountsError, calls onPause on the action handler and dispatches the search loader; filter
 * sets a query on the same loader and dispatches it again. A FilteredItemsResult stores the raw
 * account list, maps it to KeyedItem entries and shows them, while a FilterFailedEvent shows an
 * error message; both handlers first pass the event to dispatchCommand and call onDestroy.
 * Choosing an account writes it into the operative record and returns home.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.n.c.o.checks.FilterFailedEvent;
import com.dorvibex.netcash.n.c.o.checks.FilteredItemsResult;
import com.dorvibex.netcash.n.c.o.checks.SearchQueryHandler;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementAccountView;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.mapping2.BankAccountMapperAdapter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class CheckInquiryPresenter
        extends BasePresenter<RiskManagementAccountView>
        implements RiskAccountsView {

    private final CheckInquiryOperativeData operativeData;
    private final OperateRouter navigator;
    private final ActionHandler eventBus;
    private final SearchQueryHandler accountLoader;
    private final BankAccountMapperAdapter accountMapper;
    private final ResourceProvider resources;
    /**
     * Null until the first FilteredItemsResult arrives and replaced by each later one;
     * selectAccount reads it, so selection must not happen before a result is in.
     */
    private KeyedList<BankAccount> accountResult;

    @Inject
    public CheckInquiryPresenter(PresenterHost context,
                                 ActionHandler eventBus,
                                 SearchQueryHandler accountLoader,
                                 BankAccountMapperAdapter accountMapper,
                                 CheckInquiryOperativeData operativeData,
                                 OperateRouter navigator,
                                 ResourceProvider resources) {
        super(context);
        this.eventBus = eventBus;
        this.accountLoader = accountLoader;
        this.accountMapper = accountMapper;
        this.operativeData = operativeData;
        this.navigator = navigator;
        this.resources = resources;
    }

    @Override
    public void filter(String query) {
        this.accountLoader.setSearchQuery(query);
        dispatchItem(this.accountLoader);
    }

    @Override
    public void selectAccount(KeyedItem account) {
        // The lookup key is the item's name, so the mapper must give each KeyedItem a name
        // matching its account's key in accountResult; an unmatched name stores whatever getByKey
        // returns for a missing key.
        BankAccount item = this.accountResult.getByKey(account.getName());
        this.operativeData.getRecord().setAccount(item);
        this.navigator.home();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        view.showAccountsError(this.resources.getString(R.string.check_inquiry));
        // Called before the loader is dispatched on every refresh; each result or failure handler
        // later calls onDestroy on the same handler.
        this.eventBus.onPause();
        dispatchItem(this.accountLoader);
    }

    @Override
    public void prepareBinding() {
        setItems(this.accountLoader);
    }

    @Override
    public void onClose() {
        eventBus.onDestroy();
        this.navigator.back();
    }

    public void onEventMainThread(FilteredItemsResult result) {
        dispatchCommand(result);
        this.eventBus.onDestroy();

        this.accountResult = result.getItems();
        List<KeyedItem> list = this.accountMapper.map(this.accountResult);
        view.showAccountList(list);
    }

    public void onEventMainThread(FilterFailedEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
        view.showMessage("Error getting accounts");
    }
}
