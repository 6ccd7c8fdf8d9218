package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.tasks.AccountsListEvent;
import com.dorvibex.netcash.tasks.AccountsRequest;
import com.dorvibex.netcash.tasks.AccountsUpdateErrorEvent;
import com.dorvibex.netcash.tasks.ActiveItemsLoadedEvent;
import com.dorvibex.netcash.tasks.CodesSavedEvent;
import com.dorvibex.netcash.tasks.CodesSentEvent;
import com.dorvibex.netcash.tasks.SaveCodesRequest;
import com.dorvibex.netcash.tasks.SendCodesRequest;
import com.dorvibex.netcash.tasks.ServiceSelectionTask;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.activity.SortSpec;
import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.domain.entities.activity.TransactionFilter;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;
import com.dorvibex.netcash.alerts.mapping.AlertListMapper;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigator;
import com.dorvibex.netcash.presentation.notifications.presenter.items.AlertMenuState;
import com.dorvibex.netcash.presentation.notifications.view.AlertsView;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ListPresenter extends BasePresenter<AlertsView> implements ListContract {

    private final AccountsRequest alertsInteractor;

    private final SaveCodesRequest deleteInteractor;

    private final ActionHandler analytics;
    private final ServiceSelectionTask markReadInteractor;
    private final SendCodesRequest markUnreadInteractor;

    private final ResourceProvider resources;
    private final AlertListMapper alertMapper;
    private final SelectionState selectedAlertHolder;
    private final ApproveReviewNavigator navigator;
    private boolean hasMorePages = true;
    private SortSpec searchFilter;
    private List<Transaction> rawAlerts;
    private List<NotificationItem> items;
    private Set<String> selectedIds;

    @Inject
    public ListPresenter(PresenterHost host, AccountsRequest alertsInteractor, SaveCodesRequest deleteInteractor,
                         ServiceSelectionTask markReadInteractor, SendCodesRequest markUnreadInteractor, ActionHandler analytics,
                         AlertListMapper alertMapper, ResourceProvider resources,
                         SelectionState selectedAlertHolder, ApproveReviewNavigator navigator) {
        super(host);
        this.alertsInteractor = alertsInteractor;
        this.deleteInteractor = deleteInteractor;
        this.markReadInteractor = markReadInteractor;
        this.markUnreadInteractor = markUnreadInteractor;
        this.analytics = analytics;
        this.alertMapper = alertMapper;
        this.resources = resources;
        this.selectedAlertHolder = selectedAlertHolder;
        this.navigator = navigator;
        this.searchFilter = new SortSpec();
        this.selectedIds = new HashSet<>();
    }

    private void buildMenuState() {
        int selectedCount = selectedIds.size();

        boolean canSelect = items != null ? selectedCount == 0 && !items.isEmpty() : false;
        String selectAllTitle = resources.getString(R.string.select_all);

        boolean canDeselectAll = items != null ? selectedCount > 0 && !items.isEmpty() : false;
        String deselectAllTitle = resources.getString(R.string.unselect_all);

        boolean canMarkRead = items != null ? selectedCount > 0 && !items.isEmpty() : false;
        String markReadAllTitle = resources.getString(R.string.messages_context_option_mark_all_read);
        String markReadTitle = selectedCount > 0
                ? resources.getConditionalString(R.string.messages_context_option_mark_single_message_read,
                R.string.messages_context_option_mark_messages_read_format, selectedCount, selectedCount)
                : markReadAllTitle;

        boolean canMarkUnread = items != null ? selectedCount > 0 && !items.isEmpty() : false;
        String markUnreadAllTitle = resources.getString(R.string.messages_context_option_mark_all_not_read);
        String markUnreadTitle = selectedCount > 0
                ? resources.getConditionalString(R.string.messages_context_option_mark_single_message_not_read, R.string.messages_context_option_mark_messages_not_read_format,
                selectedCount, selectedCount)
                : markUnreadAllTitle;

        boolean canDelete = items != null ? !items.isEmpty() : false;
        String deleteAllTitle = resources.getString(R.string.messages_context_option_delete_all);
        String deleteTitle = selectedCount > 0
                ? resources.getFormattedString(R.string.messages_context_option_delete_messages_format, selectedCount)
                : deleteAllTitle;

        AlertMenuState renderer = new AlertMenuState(canSelect, selectAllTitle,
                canDeselectAll, deselectAllTitle,
                canMarkRead, markReadTitle,
                canMarkUnread, markUnreadTitle,
                canDelete, deleteTitle);

        view.showHeader(renderer);
    }

    @Override
    public void selectAll() {
        for (NotificationItem item : items) {
            setSelected(item, true);
        }

        view.showLoading();
    }

    @Override
    public void markSelectedRead() {
        analytics.onPause();
        dispatchItem(markReadInteractor.withServiceNames(new ArrayList<>(selectedIds)));
    }

    @Override
    public void deleteSelected() {
        analytics.onPause();
        dispatchItem(deleteInteractor.withCodes(new ArrayList<>(selectedIds)));
    }

    @Override
    public void markSelectedUnread() {
        analytics.onPause();
        dispatchItem(markUnreadInteractor.withCodes(new ArrayList<>(selectedIds)));
    }

    @Override
    public void deselectAll() {
        for (NotificationItem item : items) {
            setSelected(item, false);
        }

        view.showLoading();
    }

    @Override
    public void openAlert(NotificationItem item) {
        selectedAlertHolder.setSelectedAccount(item);
        navigator.openAlerts();
    }

    @Override
    public void setSelected(NotificationItem item, boolean isSelected) {
        if (!selectedIds.contains(item.getId()) && isSelected == true) {
            selectedIds.add(item.getId());
        } else if (selectedIds.contains(item.getId()) && isSelected == false) {
            selectedIds.remove(item.getId());
        }

        item.setRead(isSelected);
        buildMenuState();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        reloadList();
    }

    @Override
    public void search(String phrase) {
        this.searchFilter.setFilter(phrase);
        analytics.onResume();
        rawAlerts = new KeyedList<>();
        buildMenuState();
        dispatchItem(alertsInteractor.setPrimaryOption(searchFilter).setEnabled(false));
    }

    @Override
    public void loadMore() {
        if (hasMorePages) {
            analytics.onPause();
            dispatchItem(alertsInteractor.setPrimaryOption(searchFilter).setEnabled(true));
        }
    }

    @Override
    public void refreshAlerts() {
        reloadList();
    }

    @Override
    public void onAlertsChanged() {
        reloadList();
    }

    @Override
    public void clearSearch() {
        rawAlerts = new KeyedList<>();
        items = new ArrayList<>();

        dispatchItem(alertsInteractor.setSecondaryOption(searchFilter));
    }

    @Override
    public void prepareBinding() {
        setItems(alertsInteractor, deleteInteractor, markReadInteractor, markUnreadInteractor);
    }

    public void reloadList() {
        rawAlerts = new KeyedList<>();

        buildMenuState();

        view.showMessage(searchFilter.getFilter());
        analytics.onPause();
        dispatchItem(alertsInteractor.setPrimaryOption(searchFilter).setEnabled(false));
    }

    @Override
    public void confirmDelete() {
        String title = resources.getString(R.string.warning);
        String messagReadTitle = resources.getString(R.string.messages_context_option_delete);
        String messageDeleteTitle = resources.getString(R.string.cancel);

        String message = resources.getString(R.string.alerts_delete_warning_message);
        view.showDetails(title, message, messagReadTitle, messageDeleteTitle);
    }

    public void onEventMainThread(AccountsListEvent event) {
        dispatchCommand(event);
        analytics.onDestroy();
        view.hideList();

        if (rawAlerts != null) {
            rawAlerts.addAll(event.getAccounts());

        } else {
            rawAlerts = event.getAccounts();
        }

        hasMorePages = event.isFromCache();

        items = alertMapper.map(rawAlerts);
        alertMapper.applyReadState(items, selectedIds);

        buildMenuState();

        TransactionFilter filter = new TransactionFilter(searchFilter.getSorting(), resources);
        ((AlertsView) view).showAlertItems(filter, items);
    }

    public void onEventMainThread(AccountsUpdateErrorEvent event) {
        dispatchCommand(event);
        analytics.onDestroy();
        view.hideList();

        view.showError("Error getting alerts");
    }

    public void onEventMainThread(CodesSavedEvent event) {
        dispatchCommand(event);
        analytics.onDestroy();
        view.hideList();
        selectedIds.clear();
        reloadList();

        String title = resources.getString(R.string.notification_has_been_deleted);
        view.showTitle(title);
    }

    public void onEventMainThread(ActiveItemsLoadedEvent event) {
        dispatchCommand(event);
        analytics.onDestroy();
        view.hideList();
        selectedIds.clear();
        reloadList();
    }

    public void onEventMainThread(CodesSentEvent event) {
        dispatchCommand(event);
        analytics.onDestroy();
        view.hideList();
        selectedIds.clear();
        reloadList();
    }

    public void onEventMainThread(BaseAction event) {
        dispatchCommand(event);
        analytics.onDestroy();
        view.hideList();

        view.showError(resources.getString(R.string.error_unknown));
    }
}
