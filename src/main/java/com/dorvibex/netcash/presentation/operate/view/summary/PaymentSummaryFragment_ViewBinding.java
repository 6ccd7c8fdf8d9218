/*
 * Links the fragment's nine @BindView fields to views in a source layout and clears them again.
 * The constructor looks up each view by its resource id and assigns it to the target. unbind nulls
 * every field and may run only once per binding.
 */
package com.dorvibex.netcash.presentation.operate.view.summary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleTriggerHeaderLayout;

public class PaymentSummaryFragment_ViewBinding implements Unbinder {
  private PaymentSummaryFragment target;

  /**
   * Each required lookup throws an exception naming the field when the id is missing from source,
   * and the typed form also checks the view's class.
   */
  public PaymentSummaryFragment_ViewBinding(PaymentSummaryFragment target, View source) {
    this.target = target;

    target.collapsibleGroup = Utils.findRequiredViewAsType(source, R.id.operation_resume_collapsible_group, "field 'collapsibleGroup'", CollapsibleGroup.class);
    target.succesfullyHeader = Utils.findRequiredViewAsType(source, R.id.operation_resume_succesfully_header, "field 'succesfullyHeader'", CollapsibleTriggerHeaderLayout.class);
    target.succesfullyContainer = Utils.findRequiredViewAsType(source, R.id.operation_resume_succesfully_container, "field 'succesfullyContainer'", LinearLayout.class);
    target.succesfullyCollapsible = Utils.findRequiredViewAsType(source, R.id.operation_resume_succesfully_collapsible, "field 'succesfullyCollapsible'", Collapsible.class);
    target.warningHeader = Utils.findRequiredViewAsType(source, R.id.operation_resume_warning_header, "field 'warningHeader'", CollapsibleTriggerHeaderLayout.class);
    target.warningContainer = Utils.findRequiredViewAsType(source, R.id.operation_resume_warning_container, "field 'warningContainer'", LinearLayout.class);
    target.warningCollapsible = Utils.findRequiredViewAsType(source, R.id.operation_resume_warning_collapsible, "field 'warningCollapsible'", Collapsible.class);
    target.scrollRoot = Utils.findRequiredViewAsType(source, R.id.operation_resume_scroll_root, "field 'scrollRoot'", ScrollView.class);
    // header is a plain View, so it uses the untyped lookup with no class check.
    target.header = Utils.findRequiredView(source, R.id.template_transfer_operative_resume_header, "field 'header'");
  }

  @Override
  public void unbind() {
    PaymentSummaryFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so the fragment must not touch its bound
    // views after unbind.
    target.collapsibleGroup = null;
    target.succesfullyHeader = null;
    target.succesfullyContainer = null;
    target.succesfullyCollapsible = null;
    target.warningHeader = null;
    target.warningContainer = null;
    target.warningCollapsible = null;
    target.scrollRoot = null;
    target.header = null;
  }
}
