/*
 * Connects ReportDetailFragment's view fields to the inflated layout. The constructor looks up
 * each id in source and assigns the matching field, checking the type where one is given. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ReportDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private ReportDetailFragment target;

  public ReportDetailFragment_ViewBinding(ReportDetailFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the error message names
    // the field.
    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.mssg03RightIcon = Utils.findRequiredViewAsType(source, R.id.mssg03RightIcon, "field 'mssg03RightIcon'", ImageView.class);
    // header and advice are bound as plain View, so no type check applies to them.
    target.header = Utils.findRequiredView(source, R.id.transaction_detail_view_header, "field 'header'");
    target.descriptorsContainer = Utils.findRequiredViewAsType(source, R.id.transaction_detail_view_descriptors, "field 'descriptorsContainer'", LinearLayout.class);
    target.advice = Utils.findRequiredView(source, R.id.transaction_detail_view_attachment_advice, "field 'advice'");
    target.additionalInfoLayout = Utils.findRequiredViewAsType(source, R.id.additionalInfoLayout, "field 'additionalInfoLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these six fields are cleared; the fragment's injected fields are left untouched.
    target.message = null;
    target.mssg03RightIcon = null;
    target.header = null;
    target.descriptorsContainer = null;
    target.advice = null;
    target.additionalInfoLayout = null;
  }
}
