/*
 * Static setters that assign a SessionManager, an AlternateActivationView presenter and
 * CustomerDetails to a SingleOperationSignContainerActivity's accountInfo, presenter and
 * userSession fields. Each does a direct write with no null check.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.checkinquiry.presenter.AlternateActivationView;

public final class SingleOperationSignContainerActivityInjector {
  public static void setSignPresenter(SingleOperationSignContainerActivity instance,
      SessionManager accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void setSignAdapter(SingleOperationSignContainerActivity instance,
      AlternateActivationView presenter) {
    instance.presenter = presenter;
  }

  public static void setSignListener(SingleOperationSignContainerActivity instance,
      CustomerDetails userSession) {
    instance.userSession = userSession;
  }
}
