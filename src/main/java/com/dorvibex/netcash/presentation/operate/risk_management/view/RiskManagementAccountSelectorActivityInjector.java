/*
 * Static setters that inject a RiskManagementAccountSelectorActivity's empty and account item
 * renderers, SessionManager, RiskAccountsView presenter and CustomerDetails by direct field
 * assignment. None of them checks for null or call order, and calling one twice keeps the last
 * value.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountSimpleItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.checkinquiry.presenter.RiskAccountsView;

public final class RiskManagementAccountSelectorActivityInjector {
  public static void setEmptyItemRender(RiskManagementAccountSelectorActivity instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  public static void setAccountItemRender(RiskManagementAccountSelectorActivity instance,
      AccountSimpleItemRender accountItemRender) {
    instance.accountItemRender = accountItemRender;
  }

  /**
   * The SessionManager is stored as accountInfo, not as a presenter.
   */
  public static void setAccountPresenter(RiskManagementAccountSelectorActivity instance,
      SessionManager accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void setAccountAdapter(RiskManagementAccountSelectorActivity instance,
      RiskAccountsView presenter) {
    instance.presenter = presenter;
  }

  /**
   * The CustomerDetails goes into userSession.
   */
  public static void setAccountListener(RiskManagementAccountSelectorActivity instance,
      CustomerDetails userSession) {
    instance.userSession = userSession;
  }
}
