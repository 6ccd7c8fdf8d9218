/*
 * Drives the dashboard notifications badge for a NotificationsButtonPresenter. bindView binds the
 * button from a root view and then registers this object with the presenter, which can pass counts
 * to setUnreadCount. onNotificationsClicked asks the presenter to reload the badge, and
 * onViewDestroyed calls attach on it.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.BadgeButtonItem;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.dashboard.daterange.NotificationsButtonPresenter;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class NotificationsButtonViewDecorator implements PresenterView {
	private final NotificationsButtonPresenter presenter;
	private final ResourceProvider resourceProvider;

	@BindView(R.id.dashboard_notifications)
	public BadgeButtonItem notificationsButton;

	@Inject
	public NotificationsButtonViewDecorator(final NotificationsButtonPresenter presenter, final ResourceProvider resourceProvider) {
		this.presenter = presenter;
		this.resourceProvider = resourceProvider;
	}

	/**
	 * The badge itself is changed only through setUnreadCount; this call just asks the presenter
	 * to reload it.
	 */
	public void onNotificationsClicked(){
		this.presenter.reloadBadge();
	}

	public void bindView(final View rootView){
		ButterKnife.bind(this, rootView);
		presenter.bindView(this);
	}

	/**
	 * The badge shows only for a positive count, e.g. 5 shows "5", while 0 hides it yet still sets
	 * "0". The title is set to the notifications string on every call.
	 */
	public void setUnreadCount(final int unreadCount){
		notificationsButton.setBadgeVisible(unreadCount > 0);
		notificationsButton.setBadgeValue(String.valueOf(unreadCount));
		notificationsButton.setTitle(this.resourceProvider.getString(R.string.notifications_option));
	}

	public void onViewDestroyed(){
		presenter.attach();
	}
}
