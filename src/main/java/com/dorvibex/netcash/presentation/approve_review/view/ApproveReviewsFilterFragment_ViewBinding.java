/*
 * Binds the seven view fields and three click handlers of ApproveReviewsFilterFragment by id. The
 * type and status buttons are both fields and click targets, so each is found once, cast, stored
 * in the fragment, and given a debouncing listener. The apply button is only a click target. Every
 * view that holds a listener is also kept in this binder, so unbind can detach the listeners after
 * nulling the fragment's fields.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class ApproveReviewsFilterFragment_ViewBinding implements Unbinder {
  private ApproveReviewsFilterFragment target;

  /**
   * Kept only so unbind can remove its listener, since the fragment has no field for the apply
   * button.
   */
  private View filterButtonView;

  private View paymentStatusTypeView;

  private View paymentTypeView;

  public ApproveReviewsFilterFragment_ViewBinding(final ApproveReviewsFilterFragment target,
      View source) {
    this.target = target;

    View view;
    target.headerFilterHint = Utils.findRequiredView(source, R.id.approve_review_filter_hint_label, "field 'headerFilterHint'");
    target.startDate = Utils.findRequiredViewAsType(source, R.id.approve_review_filter_initial_date, "field 'startDate'", CustomButton.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.approve_review_filter_end_date, "field 'endDate'", CustomButton.class);
    // One lookup serves both the field and the click method, so a missing view's error names both.
    view = Utils.findRequiredView(source, R.id.approve_review_filter_payment_type, "field 'paymentType' and method 'onPaymentType'");
    target.paymentType = Utils.castView(view, R.id.approve_review_filter_payment_type, "field 'paymentType'", CustomButton.class);
    paymentTypeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onPaymentType
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentType();
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_review_filter_status_type, "field 'paymentStatusType' and method 'onPaymentStatus'");
    target.paymentStatusType = Utils.castView(view, R.id.approve_review_filter_status_type, "field 'paymentStatusType'", CustomButton.class);
    paymentStatusTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentStatus();
      }
    });
    target.startAmount = Utils.findRequiredViewAsType(source, R.id.approve_review_filter_start_amount, "field 'startAmount'", DecimalEditText.class);
    target.endAmount = Utils.findRequiredViewAsType(source, R.id.approve_review_filter_end_amount, "field 'endAmount'", DecimalEditText.class);
    view = Utils.findRequiredView(source, R.id.approve_review_filter_btn, "method 'onFilter'");
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter();
      }
    });
  }

  @Override
  public void unbind() {
    ApproveReviewsFilterFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerFilterHint = null;
    target.startDate = null;
    target.endDate = null;
    target.paymentType = null;
    target.paymentStatusType = null;
    target.startAmount = null;
    target.endAmount = null;

    // Listeners are removed so these views stop calling into the fragment after unbind.
    paymentTypeView.setOnClickListener(null);
    paymentTypeView = null;
    paymentStatusTypeView.setOnClickListener(null);
    paymentStatusTypeView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
