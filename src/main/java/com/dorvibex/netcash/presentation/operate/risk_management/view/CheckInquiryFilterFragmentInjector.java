/*
 * Static setters that inject a CheckInquiryFilterFragment's decimal input, date range fields,
 * session, form presenter and customer details by direct field assignment. Each call overwrites
 * one field with no null check, and the fragment's fields must be reachable from this package.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFormPresenter;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;

public final class CheckInquiryFilterFragmentInjector {
  /**
   * Sets decimalInputView, a DecimalInputView.
   */
  public static void setFilterPresenter(CheckInquiryFilterFragment instance,
      DecimalInputView decimalInput) {
    instance.decimalInputView = decimalInput;
  }

  /**
   * Sets dateRangeFieldsView, a DateRangeFieldsView.
   */
  public static void setFilterAdapter(CheckInquiryFilterFragment instance,
      DateRangeFieldsView dateRangeFields) {
    instance.dateRangeFieldsView = dateRangeFields;
  }

  /**
   * The parameter named filterNavigator is a SessionManager and is stored in sessionManager.
   */
  public static void setFilterNavigator(CheckInquiryFilterFragment instance,
      SessionManager filterNavigator) {
    instance.sessionManager = filterNavigator;
  }

  /**
   * Sets presenter, the CheckInquiryFormPresenter that drives the form.
   */
  public static void setFilterRender(CheckInquiryFilterFragment instance,
      CheckInquiryFormPresenter filterRender) {
    instance.presenter = filterRender;
  }

  /**
   * The CustomerDetails passed as filterListener is stored in customerDetails.
   */
  public static void setFilterListener(CheckInquiryFilterFragment instance,
      CustomerDetails filterListener) {
    instance.customerDetails = filterListener;
  }
}
