/*
 * Finds the search field and the row container of ApproveReviewSmbSelectorFragment by id, checking
 * each view's type, and nulls both fields on unbind so the fragment holds no views once its layout
 * is gone.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class ApproveReviewSmbSelectorFragment_ViewBinding implements Unbinder {
  private ApproveReviewSmbSelectorFragment target;

  public ApproveReviewSmbSelectorFragment_ViewBinding(ApproveReviewSmbSelectorFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the message names the field.
    target.search = Utils.findRequiredViewAsType(source, R.id.fragment_operate_search, "field 'search'", ClearEditTextLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.fragment_operate_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApproveReviewSmbSelectorFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.container = null;
  }
}
