/*
 * Static setters that write an IntentFactory, a Logger and a ContactDetailsView straight into a
 * CheckInquiryPhotocopyActivity's fields, with no checks. setPhotocopyPresenter fills
 * intentFactory, and setPhotocopyAdapter fills presenter.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.checkinquiry.presenter.ContactDetailsView;

import app.core.email.IntentFactory;
import app.core.log.Logger;

public final class CheckInquiryPhotocopyActivityInjector {
  public static void setPhotocopyPresenter(CheckInquiryPhotocopyActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void setLogger(CheckInquiryPhotocopyActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void setPhotocopyAdapter(CheckInquiryPhotocopyActivity instance,
      ContactDetailsView presenter) {
    instance.presenter = presenter;
  }
}
