package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.background.tasks.CountTask;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NotificationsButtonPresenterFactory implements Provider {;

  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static NotificationsButtonPresenter create(PresenterHost host, CountTask viewModel) {
    return new NotificationsButtonPresenter(host, viewModel);
  }
}
