/*
 * Declares the four actions AccountSelectionPresenter adds beyond PresenterLifecycle: a search
 * with the given text, toggling one row, closing without saving, and saving the selection.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.dashboard.view.AccountsSettingsView;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

public interface AccountSelectionView extends PresenterLifecycle<AccountsSettingsView> {
  void showMessage(String message);

  void setAccountSelected(SelectableAccountItem model, boolean checked);
  
  void onClose();

  void showAccounts();
}
