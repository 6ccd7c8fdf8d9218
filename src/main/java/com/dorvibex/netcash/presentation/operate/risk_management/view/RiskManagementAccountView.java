/*
 * Callbacks to show account entries as KeyedItem values, or to show an accounts error or a general
 * message string.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.data.transactions.KeyedItem;

import java.util.List;

public interface RiskManagementAccountView extends PresenterView {
  void showAccountsError(String origin);

  void showMessage(String origin);

  void showAccountList(List<KeyedItem> allItems);
}
