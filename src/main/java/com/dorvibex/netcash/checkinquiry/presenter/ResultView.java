/*
 * Declares a presenter contract for a CheckInquiryAccountView screen: the shared lifecycle plus
 * showing a result, closing and dismissing.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryAccountView;

public interface ResultView
        extends PresenterLifecycle<CheckInquiryAccountView> {
  void showResult();

  void onClose();

  public void dismiss();
}
