/*
 * Connects PositivePayReturnResultFragment to its layout. The constructor stores six views, found
 * by id in the source view, into the fragment's collapsible, header and text fields, and unbind
 * sets them all back to null. Each instance can be unbound once; a second call throws
 * IllegalStateException.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleTriggerHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PositivePayReturnResultFragment_ViewBinding implements Unbinder {
  private PositivePayReturnResultFragment target;

  public PositivePayReturnResultFragment_ViewBinding(PositivePayReturnResultFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, and the
    // message names the field from the quoted text.
    target.okReportsCollapsible = Utils.findRequiredViewAsType(source, R.id.ok_reports_collapsible, "field 'okReportsCollapsible'", Collapsible.class);
    target.koReportsCollapsible = Utils.findRequiredViewAsType(source, R.id.ko_reports_collapsible, "field 'koReportsCollapsible'", Collapsible.class);
    target.okReportsHeader = Utils.findRequiredViewAsType(source, R.id.ok_reports_header, "field 'okReportsHeader'", CollapsibleTriggerHeaderLayout.class);
    target.koReportsHeader = Utils.findRequiredViewAsType(source, R.id.ko_reports_header, "field 'koReportsHeader'", CollapsibleTriggerHeaderLayout.class);
    target.okReportsTextView = Utils.findRequiredViewAsType(source, R.id.ok_reports_textview, "field 'okReportsTextView'", CustomTextView.class);
    target.koReportsTextView = Utils.findRequiredViewAsType(source, R.id.ko_reports_textview, "field 'koReportsTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    PositivePayReturnResultFragment target = this.target;
    // Because target is cleared on the first unbind, this guard turns a repeated call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to its views, until a new binding sets them
    // again.
    target.okReportsCollapsible = null;
    target.koReportsCollapsible = null;
    target.okReportsHeader = null;
    target.koReportsHeader = null;
    target.okReportsTextView = null;
    target.koReportsTextView = null;
  }
}
