/*
 * Lists the service accounts of an administered user and filters them through a pending
 * ServiceFilter kept in SessionState. refreshScreen dispatches sortableTask. The filter, reload
 * and refresh calls dispatch it again with the pending filter. AccountsEvent maps the results to
 * FormField rows and shows them with filter items built from that filter's criteria. Choosing a
 * row stores the matching TransactionSummary as the session agreement and opens the service detail
 * fragment.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.accounts.tasks.AccountsEvent;
import com.dorvibex.netcash.accounts.tasks.ListFailedEvent;
import com.dorvibex.netcash.accounts.tasks.SortableTask;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.users.ServiceFilter;
import com.dorvibex.netcash.domain.entities.users.ServiceFilterItems;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServiceDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserServicesListView;
import com.dorvibex.netcash.presentation.mapper.UserMapperHolder;
import com.dorvibex.netcash.model.resume.FormField;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserServicesListPresenter extends BasePresenter<UserServicesListView> implements ServiceAccountDetailView {

    private final ResourceProvider resourceProvider;

    private final UserMapperHolder userMapper;
    private final FragmentFlowContract fragmentFlow;
    private final SortableTask sortableTask;

    private final ActivityNavigator navigator;
    private final SessionState sessionState;
    private final ActionHandler actionHandler;

    @Inject
    public UserServicesListPresenter(PresenterHost presenterHost, UserMapperHolder userMapperHolder,
                                FragmentFlowContract fragmentFlowContract,
                                ActivityNavigator busyTracker,
                                SessionState userSession,
                                ResourceProvider resourceProvider,
                                ActionHandler actionHandler,
                                SortableTask sortableTask) {
        super(presenterHost);
        this.userMapper = userMapperHolder;
        this.fragmentFlow = fragmentFlowContract;
        this.navigator = busyTracker;
        this.sessionState = userSession;
        this.resourceProvider = resourceProvider;
        this.actionHandler = actionHandler;
        this.sortableTask = sortableTask;
    }

    public void onEventMainThread(AccountsEvent event) {
        dispatchCommand(event);

        actionHandler.onDestroy();

        // A successful load stores the pending filter as the saved snapshot, so the filter that
        // produced these results is the one kept.
        sessionState.setSnapshot(getFilterSnapshot());
        // The accounts are copied into a new list before mapping.
        List<TransactionSummary> results = new ArrayList<>(event.getAccounts());
        List<FormField> userServicesList = userMapper.map(results);
        ServiceFilterItems filterItems = new ServiceFilterItems(getFilterSnapshot().getCriteria(), resourceProvider);
        view.showServices(filterItems, userServicesList);
    }

    public void onEventMainThread(ListFailedEvent event) {
        dispatchCommand(event);
        actionHandler.onDestroy();
    }

    /**
     * Returns the pending filter. If reading it throws SilentException, the saved snapshot is set
     * as the pending one and setPendingSnapshot's return value is used.
     */
    private ServiceFilter getFilterSnapshot() {
        try {
            return sessionState.getPendingSnapshot();
        } catch (SilentException e) {
            ServiceFilter defaultSnapshot = sessionState.getSnapshot();
            return sessionState.setPendingSnapshot(defaultSnapshot);
        }
    }

    /**
     * Dispatches the task without calling setFilter first, unlike the other reload paths.
     */
    @Override public void refreshScreen() {
        super.refreshScreen();
        actionHandler.onPause();
        dispatchItem(sortableTask);
    }

    @Override public void showError(String errorMessage) {
        // The argument becomes the pending filter's text before the filtered task is dispatched
        // again.
        getFilterSnapshot().setText(errorMessage);
        actionHandler.onPause();
        dispatchItem(sortableTask.setFilter(getFilterSnapshot()));
    }

    @Override public void showLoading() {
        actionHandler.onPause();
        dispatchItem(sortableTask.setFilter(getFilterSnapshot()));
    }

    @Override public void showServiceAccount(FormField model) {
        // The tapped row's key selects the account from the session result list, so rows must
        // carry the same keys as that list.
        TransactionSummary selectedAccount = sessionState.getResult().getByKey(model.getKey());
        sessionState.setAgreement(selectedAccount);
        fragmentFlow.addFragment(UserAdministrationServiceDetailFragment.newInstance());
    }

    @Override public void hideLoading() {
        actionHandler.onPause();
        dispatchItem(sortableTask.setFilter(getFilterSnapshot()));
    }

    @Override public void prepareBinding() {
        setItems(sortableTask);
    }

    @Override public void onClose() {
        navigator.confirm();
    }
}
