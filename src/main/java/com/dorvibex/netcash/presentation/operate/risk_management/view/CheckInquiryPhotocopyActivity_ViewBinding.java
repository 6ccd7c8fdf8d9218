/*
 * Binds the photocopy request screen's views into CheckInquiryPhotocopyActivity. Four views are
 * stored in its fields, and the submit button calls onSubmitClicked. unbind clears them and may
 * run only once.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class CheckInquiryPhotocopyActivity_ViewBinding implements Unbinder {
  private CheckInquiryPhotocopyActivity target;

  /**
   * Kept so that unbind can remove the submit listener.
   */
  private View submitButtonView;

  public CheckInquiryPhotocopyActivity_ViewBinding(final CheckInquiryPhotocopyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or names a view of
    // another type, so a layout mismatch fails when the screen binds.
    target.deliveryMethodSelector = Utils.findRequiredViewAsType(source, R.id.delivery_method_selector, "field 'deliveryMethodSelector'", CustomSpinner.class);
    target.additionalFieldEditText = Utils.findRequiredViewAsType(source, R.id.additional_field_edit_text, "field 'additionalFieldEditText'", CustomEditText.class);
    target.additionalFieldLabel = Utils.findRequiredViewAsType(source, R.id.additional_field_label, "field 'additionalFieldLabel'", CustomTextView.class);
    target.additionalFieldLinearLayout = Utils.findRequiredViewAsType(source, R.id.additional_field_layout, "field 'additionalFieldLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitClicked'");
    submitButtonView = view;
    // The debouncing listener ignores clicks that come before an earlier one has been handled,
    // which limits repeated submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckInquiryPhotocopyActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryMethodSelector = null;
    target.additionalFieldEditText = null;
    target.additionalFieldLabel = null;
    target.additionalFieldLinearLayout = null;

    // Removing the listener stops the button from calling the activity after unbind.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
