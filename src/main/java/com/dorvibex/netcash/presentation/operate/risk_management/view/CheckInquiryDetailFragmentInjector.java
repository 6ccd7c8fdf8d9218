/*
 * Static helpers that give a CheckInquiryDetailFragment its dependencies by writing straight into
 * its fields, so those fields must be visible in this package. Each method assigns one value and
 * returns, with no null check or call order, so a repeat call replaces the earlier value. Method
 * names do not match the field they fill: setDetailPresenter writes session and setDetailAdapter
 * writes presenter.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.StopPaymentDetailHeaderRender;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryView;

public final class CheckInquiryDetailFragmentInjector {
  public static void setDetailPresenter(CheckInquiryDetailFragment instance,
      SessionManager session) {
    instance.session = session;
  }

  public static void setDetailAdapter(CheckInquiryDetailFragment instance,
      CheckInquiryView presenter) {
    instance.presenter = presenter;
  }

  public static void setHeaderRender(CheckInquiryDetailFragment instance,
      StopPaymentDetailHeaderRender headerRender) {
    instance.headerRender = headerRender;
  }

  public static void setSubMenuRender(CheckInquiryDetailFragment instance,
      SubMenuItemRender subMenuRender) {
    instance.subMenuRender = subMenuRender;
  }

  /**
   * The CustomerDetails passed here is stored in the fragment's transaction field.
   */
  public static void setDetailListener(CheckInquiryDetailFragment instance,
      CustomerDetails transaction) {
    instance.transaction = transaction;
  }
}
