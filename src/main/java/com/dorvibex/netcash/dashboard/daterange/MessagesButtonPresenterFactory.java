/*
 * Static factory that builds a MessagesButtonPresenter by calling its constructor directly with
 * the given host and ClearRequest.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.accounts.ClearRequest;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;


@SuppressWarnings("all")
public final class MessagesButtonPresenterFactory {

  public static MessagesButtonPresenter newInstance(PresenterHost host, ClearRequest viewModel) {
    return new MessagesButtonPresenter(host, viewModel);
  }
}
