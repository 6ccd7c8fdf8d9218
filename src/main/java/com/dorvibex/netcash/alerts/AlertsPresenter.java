/*
 * Shows the selected system message on a SystemNotificationDetailView whenever the screen
 * refreshes. refreshScreen runs the base refresh first, then loadAlert reads SelectionState and
 * passes a non-null message to the view. prepareBinding does nothing.
 */
package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.presentation.notifications.view.SystemNotificationDetailView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Inject;

public class AlertsPresenter extends BasePresenter<SystemNotificationDetailView> implements AlertView
 {

	private SelectionState alertSource;

	@Inject
	public AlertsPresenter(PresenterHost host, SelectionState alertSource) {
		super(host);
		this.alertSource = alertSource;
	}

	private void loadAlert(){
		SystemMessage alert = alertSource.getSelectedTransaction();
		// With no selection the view is not called at all.
		if (alert != null) {
			view.showNotification(alert);
		}
	}

	@Override
	public void prepareBinding() {
	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
		loadAlert();
	}
}
