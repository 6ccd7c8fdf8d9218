/*
 * ButterKnife binding that assigns the search box and the options container of the corporate
 * selector screen from the source layout, and clears both on unbind. A second unbind throws
 * because the target is already null.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class ApproveReviewCorporateSelectorFragment_ViewBinding implements Unbinder {
  private ApproveReviewCorporateSelectorFragment target;

  public ApproveReviewCorporateSelectorFragment_ViewBinding(ApproveReviewCorporateSelectorFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class.
    target.search = Utils.findRequiredViewAsType(source, R.id.fragment_operate_search, "field 'search'", ClearEditTextLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.fragment_operate_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApproveReviewCorporateSelectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.container = null;
  }
}
