/*
 * Static setters that place an email IntentFactory, a Logger and a CheckPhotocopyView into a
 * CheckInquiryImageActivity by direct field assignment. setImagePresenter fills
 * emailIntentFactory, and setImageAdapter is the one that fills presenter.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.checkinquiry.presenter.CheckPhotocopyView;

import app.core.email.IntentFactory;
import app.core.log.Logger;

public final class CheckInquiryImageActivityInjector {
  public static void setImagePresenter(CheckInquiryImageActivity instance,
      IntentFactory emailIntentFactory) {
    instance.emailIntentFactory = emailIntentFactory;
  }

  public static void setLogger(CheckInquiryImageActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void setImageAdapter(CheckInquiryImageActivity instance,
      CheckPhotocopyView presenter) {
    instance.presenter = presenter;
  }
}
