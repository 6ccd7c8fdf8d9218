/*
 * Binds the fragment's list view from the inflated root when constructed and clears it again in
 * unbind.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ApproveReviewFilterResultFragment_ViewBinding implements Unbinder {
  private ApproveReviewFilterResultFragment target;

  /**
   * ButterKnife's findRequiredViewAsType throws if the view is missing or has another type.
   */
  public ApproveReviewFilterResultFragment_ViewBinding(ApproveReviewFilterResultFragment target,
      View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.approve_review_filter_result_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    ApproveReviewFilterResultFragment target = this.target;
    // A second unbind fails because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
