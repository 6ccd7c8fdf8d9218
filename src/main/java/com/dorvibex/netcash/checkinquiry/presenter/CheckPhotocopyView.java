/*
 * Declares the presenter side of the photocopy screen: the shared lifecycle bound to a
 * CheckInquiryPhotocopyView, plus the fax and mail send actions.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryPhotocopyView;

public interface CheckPhotocopyView
        extends PresenterLifecycle<CheckInquiryPhotocopyView> {
  void sendFax();

  void sendMail();
}
