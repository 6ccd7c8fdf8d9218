/*
 * Connects PositivePayPayResultFragment to its layout. The constructor looks up six views by id in
 * the source view and stores each one in the matching fragment field. unbind sets those fields
 * back to null. Each instance can be unbound once; a second unbind throws because target has
 * already been cleared.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleTriggerHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PositivePayPayResultFragment_ViewBinding implements Unbinder {
  private PositivePayPayResultFragment target;

  public PositivePayPayResultFragment_ViewBinding(PositivePayPayResultFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the field
    // from the quoted text. The layout must therefore contain all six views with these types.
    target.okReportsCollapsible = Utils.findRequiredViewAsType(source, R.id.ok_reports_collapsible, "field 'okReportsCollapsible'", Collapsible.class);
    target.koReportsCollapsible = Utils.findRequiredViewAsType(source, R.id.ko_reports_collapsible, "field 'koReportsCollapsible'", Collapsible.class);
    target.okReportsHeader = Utils.findRequiredViewAsType(source, R.id.ok_reports_header, "field 'okReportsHeader'", CollapsibleTriggerHeaderLayout.class);
    target.koReportsHeader = Utils.findRequiredViewAsType(source, R.id.ko_reports_header, "field 'koReportsHeader'", CollapsibleTriggerHeaderLayout.class);
    target.okReportsTextView = Utils.findRequiredViewAsType(source, R.id.ok_reports_textview, "field 'okReportsTextView'", CustomTextView.class);
    target.koReportsTextView = Utils.findRequiredViewAsType(source, R.id.ko_reports_textview, "field 'koReportsTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    PositivePayPayResultFragment target = this.target;
    // target is nulled just below on the first call, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the layout's views once unbound.
    target.okReportsCollapsible = null;
    target.koReportsCollapsible = null;
    target.okReportsHeader = null;
    target.koReportsHeader = null;
    target.okReportsTextView = null;
    target.koReportsTextView = null;
  }
}
