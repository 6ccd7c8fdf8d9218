/*
 * Drives a messages button from a single ClearRequest. On each refresh it hands the request to
 * dispatchItem, and on binding it registers the same request with setItems. When a CountSuccess
 * arrives, it forwards the event and shows its count as the view's unread badge.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.accounts.ClearRequest;
import com.dorvibex.netcash.accounts.CountSuccess;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.dashboard.view.MessagesButtonViewDecorator;

import javax.inject.Inject;

public class MessagesButtonPresenter extends BasePresenter<MessagesButtonViewDecorator>
        implements PresenterLifecycle<MessagesButtonViewDecorator> {

    private final ClearRequest viewModel;

    @Inject
    public MessagesButtonPresenter(PresenterHost host, ClearRequest viewModel) {
        super(host);
        this.viewModel = viewModel;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // The base refresh runs first, then the same ClearRequest instance is dispatched again on
        // every refresh.
        dispatchItem(viewModel);
    }

    @Override
    public void prepareBinding() {
        setItems(viewModel);
    }

    /**
     * The event is passed on before the badge is updated, and the view inherited from
     * BasePresenter must be bound by then, because view is dereferenced here.
     */
    public void onEventMainThread(CountSuccess countSuccess) {
        dispatchCommand(countSuccess);
        view.setUnreadCount(countSuccess.getCount());
    }
}
