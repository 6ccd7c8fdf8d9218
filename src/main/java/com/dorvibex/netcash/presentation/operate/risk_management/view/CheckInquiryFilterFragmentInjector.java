package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;
import com.dorvibex.netcash.ui.operate.riskmanagement.presenter.CheckInquiryFilterPresenter;

/**
 * Static setters that write the fragment's fields directly. The fields must stay visible within
 * this package.
 */
public final class CheckInquiryFilterFragmentInjector {
  /**
   * Sets decimalInput, a DecimalInputView.
   */
  public static void setFilterPresenter(CheckInquiryFilterFragment instance,
      DecimalInputView decimalInput) {
    instance.decimalInput = decimalInput;
  }

  /**
   * Sets dateRangeFields, a DateRangeFieldsView.
   */
  public static void setFilterAdapter(CheckInquiryFilterFragment instance,
      DateRangeFieldsView dateRangeFields) {
    instance.dateRangeFields = dateRangeFields;
  }

  public static void setFilterNavigator(CheckInquiryFilterFragment instance,
      SessionManager filterNavigator) {
    instance.filterNavigator = filterNavigator;
  }

  /**
   * Sets filterRender, which holds the CheckInquiryFilterPresenter.
   */
  public static void setFilterRender(CheckInquiryFilterFragment instance,
      CheckInquiryFilterPresenter filterRender) {
    instance.filterRender = filterRender;
  }

  public static void setFilterListener(CheckInquiryFilterFragment instance,
      CustomerDetails filterListener) {
    instance.filterListener = filterListener;
  }
}
