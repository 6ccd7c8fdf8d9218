/*
 * Binds the result fragment's ListView. The constructor requires reports_result_list to exist and
 * to be a ListView, and unbind clears the field once, throwing IllegalStateException on a second
 * call.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ArpResultFragment_ViewBinding implements Unbinder {
  private ArpResultFragment target;

  public ArpResultFragment_ViewBinding(ArpResultFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.reports_result_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    ArpResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
