/*
 * Drives a notifications badge button from a single CountTask. refreshScreen and reloadBadge both
 * pass the task to dispatchItem, and prepareBinding registers it with setItems. A CountLoadedTask
 * is forwarded and its count is written to the view's unread counter. An AccountSearchErrorTask is
 * only forwarded, so the badge keeps its previous value.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.background.tasks.AccountSearchErrorTask;
import com.dorvibex.netcash.background.tasks.CountLoadedTask;
import com.dorvibex.netcash.background.tasks.CountTask;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.dashboard.view.NotificationsButtonViewDecorator;

import javax.inject.Inject;

public class NotificationsButtonPresenter extends BasePresenter<NotificationsButtonViewDecorator>
        implements PresenterLifecycle<NotificationsButtonViewDecorator> {

    private final CountTask viewModel;

    @Inject
    public NotificationsButtonPresenter(PresenterHost host, CountTask viewModel) {
        super(host);
        this.viewModel = viewModel;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        dispatchItem(viewModel);
    }

    @Override
    public void prepareBinding() {
        setItems(viewModel);
    }

    /**
     * Re-dispatches the same task outside the refresh cycle, skipping the base refreshScreen step.
     */
    public void reloadBadge() {
        dispatchItem(viewModel);
    }

    public void onEventMainThread(CountLoadedTask countLoadedTask) {
        dispatchCommand(countLoadedTask);
        // The view must be bound when this handler runs, since view is dereferenced after the
        // event is forwarded.
        view.setUnreadCount(countLoadedTask.getCount());
    }

    public void onEventMainThread(AccountSearchErrorTask errorEvent) {
        dispatchCommand(errorEvent);
    }
}
