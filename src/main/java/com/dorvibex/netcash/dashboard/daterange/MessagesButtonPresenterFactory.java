package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.accounts.ClearRequest;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MessagesButtonPresenterFactory implements Provider {;

  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static MessagesButtonPresenter create(PresenterHost host, ClearRequest viewModel) {
    return new MessagesButtonPresenter(host, viewModel);
  }
}
