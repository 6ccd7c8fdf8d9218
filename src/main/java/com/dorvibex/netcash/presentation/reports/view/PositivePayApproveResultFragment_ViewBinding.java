/*
 * Binds the six views of the approval result fragment in the constructor and nulls them all in
 * unbind: a collapsible, a header and a text view for each of the two outcome sections. Every
 * lookup is required and checked against the declared field class. A layout that lacks one of
 * these ids, or uses another view type, fails at bind time with the field name in the message.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleTriggerHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PositivePayApproveResultFragment_ViewBinding implements Unbinder {
  private PositivePayApproveResultFragment target;

  public PositivePayApproveResultFragment_ViewBinding(PositivePayApproveResultFragment target,
      View source) {
    this.target = target;

    target.okReportsCollapsible = Utils.findRequiredViewAsType(source, R.id.ok_reports_collapsible, "field 'okReportsCollapsible'", Collapsible.class);
    target.koReportsCollapsible = Utils.findRequiredViewAsType(source, R.id.ko_reports_collapsible, "field 'koReportsCollapsible'", Collapsible.class);
    target.okReportsHeader = Utils.findRequiredViewAsType(source, R.id.ok_reports_header, "field 'okReportsHeader'", CollapsibleTriggerHeaderLayout.class);
    target.koReportsHeader = Utils.findRequiredViewAsType(source, R.id.ko_reports_header, "field 'koReportsHeader'", CollapsibleTriggerHeaderLayout.class);
    target.okReportsTextView = Utils.findRequiredViewAsType(source, R.id.ok_reports_textview, "field 'okReportsTextView'", CustomTextView.class);
    target.koReportsTextView = Utils.findRequiredViewAsType(source, R.id.ko_reports_textview, "field 'koReportsTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    PositivePayApproveResultFragment target = this.target;
    // target is cleared before the fields, so unbind works only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okReportsCollapsible = null;
    target.koReportsCollapsible = null;
    target.okReportsHeader = null;
    target.koReportsHeader = null;
    target.okReportsTextView = null;
    target.koReportsTextView = null;
  }
}
