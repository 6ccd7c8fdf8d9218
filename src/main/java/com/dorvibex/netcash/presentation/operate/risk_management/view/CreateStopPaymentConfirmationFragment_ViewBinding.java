/*
 * Binds the stop-payment confirmation layout into the fragment. The header and detail containers
 * go into its fields, and the submit view calls onSubmitClicked. unbind clears all of this and
 * throws if called a second time.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class CreateStopPaymentConfirmationFragment_ViewBinding implements Unbinder {
  private CreateStopPaymentConfirmationFragment target;

  /**
   * Kept so that unbind can remove the submit listener.
   */
  private View submitButtonView;

  public CreateStopPaymentConfirmationFragment_ViewBinding(
      final CreateStopPaymentConfirmationFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or names a view of another
    // type.
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.stop_payment_information_header_container, "field 'headerContainer'", FrameLayout.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.stop_payment_information_detail_info_container, "field 'infoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stop_payment_information_submit, "method 'onSubmitClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateStopPaymentConfirmationFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.infoContainer = null;

    // Removing the listener stops the button from calling into the fragment after unbind.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
