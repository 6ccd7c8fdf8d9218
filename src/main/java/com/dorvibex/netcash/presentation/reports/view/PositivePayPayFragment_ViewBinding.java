/*
 * Generated ButterKnife binding for the payment fragment. It stores the reports text view into its
 * field and wires the submit button to onSubmitClicked through a debouncing listener. Both ids are
 * required, so binding fails on a layout missing either of them.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PositivePayPayFragment_ViewBinding implements Unbinder {
  private PositivePayPayFragment target;

  private View submitView;

  public PositivePayPayFragment_ViewBinding(final PositivePayPayFragment target, View source) {
    this.target = target;

    View view;
    target.reportsTextView = Utils.findRequiredViewAsType(source, R.id.positive_pay_pay_reports_textview, "field 'reportsTextView'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.positive_pay_pay_submit, "method 'onSubmitClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PositivePayPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the guard, so a second unbind throws; otherwise the text view field is cleared and the
    // submit listener removed, so the button no longer references the fragment.
    this.target = null;

    target.reportsTextView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
