/*
 * Static factory that builds a NotificationsButtonPresenter by calling its constructor directly
 * with the given host and CountTask.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.background.tasks.CountTask;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;


@SuppressWarnings("all")
public final class NotificationsButtonPresenterFactory {

  public static NotificationsButtonPresenter newInstance(PresenterHost host, CountTask viewModel) {
    return new NotificationsButtonPresenter(host, viewModel);
  }
}
