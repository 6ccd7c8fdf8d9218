/*
 * ButterKnife binding for the operation resume screen. The constructor looks up each annotated
 * view in the source layout by id and stores it in the matching fragment field, and unbind clears
 * those fields. Binding has to happen before the fragment touches any of these views, and unbind
 * can succeed only once per binding.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleTriggerHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ApprovePaymentOperationResumeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ApprovePaymentOperationResumeFragment target;

  public ApprovePaymentOperationResumeFragment_ViewBinding(ApprovePaymentOperationResumeFragment target,
      View source) {
    // Kept so unbind can reach the same fragment later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // class. The quoted field name is used in that error message.
    target.operationImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'operationImage'", ImageView.class);
    target.operationBalance = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'operationBalance'", CustomTextView.class);
    target.operationDate = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'operationDate'", CustomTextView.class);
    target.collapsibleGroup = Utils.findRequiredViewAsType(source, R.id.operation_resume_collapsible_group, "field 'collapsibleGroup'", CollapsibleGroup.class);
    target.succesfullyHeader = Utils.findRequiredViewAsType(source, R.id.operation_resume_succesfully_header, "field 'succesfullyHeader'", CollapsibleTriggerHeaderLayout.class);
    target.succesfullyContainer = Utils.findRequiredViewAsType(source, R.id.operation_resume_succesfully_container, "field 'succesfullyContainer'", LinearLayout.class);
    target.succesfullyCollapsible = Utils.findRequiredViewAsType(source, R.id.operation_resume_succesfully_collapsible, "field 'succesfullyCollapsible'", Collapsible.class);
    target.warningHeader = Utils.findRequiredViewAsType(source, R.id.operation_resume_warning_header, "field 'warningHeader'", CollapsibleTriggerHeaderLayout.class);
    target.warningContainer = Utils.findRequiredViewAsType(source, R.id.operation_resume_warning_container, "field 'warningContainer'", LinearLayout.class);
    target.warningCollapsible = Utils.findRequiredViewAsType(source, R.id.operation_resume_warning_collapsible, "field 'warningCollapsible'", Collapsible.class);
    target.scrollRoot = Utils.findRequiredViewAsType(source, R.id.operation_resume_scroll_root, "field 'scrollRoot'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ApprovePaymentOperationResumeFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be garbage-collected while the fragment
    // object itself stays alive.
    target.operationImage = null;
    target.operationBalance = null;
    target.operationDate = null;
    target.collapsibleGroup = null;
    target.succesfullyHeader = null;
    target.succesfullyContainer = null;
    target.succesfullyCollapsible = null;
    target.warningHeader = null;
    target.warningContainer = null;
    target.warningCollapsible = null;
    target.scrollRoot = null;
  }
}
