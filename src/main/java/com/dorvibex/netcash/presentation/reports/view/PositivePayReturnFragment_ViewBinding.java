/*
 * Connects PositivePayReturnFragment to its layout. The constructor finds the hint view, the row
 * container and the submit button by id, then routes clicks on the button to onSubmit. unbind
 * clears the three fields and removes the click listener. Each instance can be unbound once.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;

public class PositivePayReturnFragment_ViewBinding implements Unbinder {
  private PositivePayReturnFragment target;

  private View submitView;

  public PositivePayReturnFragment_ViewBinding(final PositivePayReturnFragment target,
      View source) {
    this.target = target;

    View view;
    target.accountSelectionHint = Utils.findRequiredView(source, R.id.positive_pay_return_label, "field 'accountSelectionHint'");
    target.returnContainerLayout = Utils.findRequiredViewAsType(source, R.id.positive_pay_return_container, "field 'returnContainerLayout'", LinearLayout.class);
    // The submit view is looked up once and used for both the field and the listener. It is kept
    // in submitView so that unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.positive_pay_return_submit, "field 'submitButton' and method 'onSubmit'");
    target.submitButton = Utils.castView(view, R.id.positive_pay_return_submit, "field 'submitButton'", CustomButton.class);
    submitView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap runs onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    PositivePayReturnFragment target = this.target;
    // target is nulled just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountSelectionHint = null;
    target.returnContainerLayout = null;
    target.submitButton = null;

    // Removing the listener stops a later click from calling onSubmit on a fragment whose view
    // fields are now null.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
