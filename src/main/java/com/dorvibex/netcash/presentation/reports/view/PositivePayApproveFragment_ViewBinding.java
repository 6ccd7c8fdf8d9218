/*
 * Binds the approve fragment's text view and submit button, and sends a debounced click on the
 * button to onSubmitClicked. The button view is kept in its own field so that unbind can remove
 * the click listener as well as clear the target's fields.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PositivePayApproveFragment_ViewBinding implements Unbinder {
  private PositivePayApproveFragment target;

  private View submitButtonView;

  public PositivePayApproveFragment_ViewBinding(final PositivePayApproveFragment target, View source) {
    this.target = target;

    View view;
    target.reportsTextView = Utils.findRequiredViewAsType(source, R.id.positive_pay_pay_reports_textview, "field 'reportsTextView'", CustomTextView.class);
    // Found once as a plain View and then cast for the field, so the field and the listener share
    // the same instance.
    view = Utils.findRequiredView(source, R.id.positive_pay_pay_submit, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.positive_pay_pay_submit, "field 'submitButton'", CustomButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PositivePayApproveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportsTextView = null;
    target.submitButton = null;

    // Removing the listener stops later clicks from reaching the fragment after unbind.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
