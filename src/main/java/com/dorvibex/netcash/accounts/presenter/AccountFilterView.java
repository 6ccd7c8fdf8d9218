/*
 * Declares the calls a presenter makes on an AccountsView-bound screen to show loading, list and
 * empty states, mark accounts as selected, clear or dismiss them, and show account names.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.presentation.accounts.view.AccountsView;

public interface AccountFilterView extends PresenterLifecycle<AccountsView> {
  void showLoading();

  void showAccountList();

  void showAccountFilter(SummaryItem summaryItem);

  void setAccountSelected(SummaryItem summaryItem, boolean last);

  void clearAccounts();

  void dismissAccounts();

  void showAccountName(String accountName);

  void showEmptyState();

  void hideProgress();

  void showSelectedAccount(String message);
}
