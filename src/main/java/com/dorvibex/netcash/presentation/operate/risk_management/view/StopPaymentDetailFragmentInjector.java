/*
 * Static setters that write dependencies straight into a StopPaymentDetailFragment's
 * package-visible fields, one field per call. Each stores its argument as given, so the fragment
 * sees whatever was last set.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.checkinquiry.presenter.CheckDetailView;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.StopPaymentDetailHeaderRender;

public final class StopPaymentDetailFragmentInjector {
  /**
   * The SessionManager goes into the field accountInfo. setProfile likewise stores its
   * CustomerDetails in userSession.
   */
  public static void setPaymentModel(StopPaymentDetailFragment instance,
      SessionManager paymentModel) {
    instance.accountInfo = paymentModel;
  }

  public static void setPresenter(StopPaymentDetailFragment instance, CheckDetailView presenter) {
    instance.presenter = presenter;
  }

  public static void setHeaderRender(StopPaymentDetailFragment instance,
      StopPaymentDetailHeaderRender headerRender) {
    instance.headerRender = headerRender;
  }

  public static void setProfile(StopPaymentDetailFragment instance, CustomerDetails profile) {
    instance.userSession = profile;
  }
}
