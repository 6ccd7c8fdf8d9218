/*
 * Callbacks a presenter calls to show account rows, one account's rich detail item, an account
 * error cause or a plain message string.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;

import java.util.List;

public interface CheckInquiryAccountView extends PresenterView {
  void showAccountError(String cause);

  void showAccounts(List<AccountDetailRow> allItems);

  void showAccountDetail(RichDetailItem options);

  void showMessage(String origin);
}
