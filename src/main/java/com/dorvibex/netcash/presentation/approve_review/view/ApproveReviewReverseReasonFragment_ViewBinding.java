/*
 * Finds the header, reason field and button of ApproveReviewReverseReasonFragment in an inflated
 * layout by id, and nulls those fields again on unbind, in the ButterKnife Unbinder pattern.
 * Construction must come before any use of the fields, and unbind may run only once.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;

public class ApproveReviewReverseReasonFragment_ViewBinding implements Unbinder {
  private ApproveReviewReverseReasonFragment target;

  public ApproveReviewReverseReasonFragment_ViewBinding(ApproveReviewReverseReasonFragment target,
      View source) {
    this.target = target;

    // A missing id makes findRequiredView throw, and the message names the field.
    target.header = Utils.findRequiredView(source, R.id.reverse_payment_header, "field 'header'");
    target.reverseReasonEditText = Utils.findRequiredViewAsType(source, R.id.fragment_reverse_reason_edittext, "field 'reverseReasonEditText'", CustomEditText.class);
    target.reverseReasonButton = Utils.findRequiredViewAsType(source, R.id.reverse_reason_button, "field 'reverseReasonButton'", CustomButton.class);
  }

  @Override
  public void unbind() {
    ApproveReviewReverseReasonFragment target = this.target;
    // Clearing target before the fields makes any second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.reverseReasonEditText = null;
    target.reverseReasonButton = null;
  }
}
