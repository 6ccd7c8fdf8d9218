/*
 * Static setters assign each of the fragment's five injected fields directly, one setter per
 * field. This works only while those fields stay non-private and this class stays in the
 * fragment's package. Each setter overwrites whatever the field held, with no null check.
 */
package com.dorvibex.netcash.presentation.operate.view.summary;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.presentation.operate.summary.presenter.SummaryPresenter;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentResumeItemRender;

public final class PaymentSummaryFragmentInjector {
  public static void setOperationData(PaymentSummaryFragment instance, SessionManager operationData) {
    instance.operationData = operationData;
  }

  public static void setResumeItemRender(PaymentSummaryFragment instance,
      PaymentResumeItemRender resumeItemRender) {
    instance.resumeItemRender = resumeItemRender;
  }

  public static void setPresenter(PaymentSummaryFragment instance, SummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setPaymentData(PaymentSummaryFragment instance, CustomerDetails paymentData) {
    instance.paymentData = paymentData;
  }

  public static void setOperationState(PaymentSummaryFragment instance,
      SessionHolder operationState) {
    instance.operationState = operationState;
  }
}
