/*
 * Finds the dialog's list and confirm button by id in the given view and assigns them to its
 * fields, failing if either is missing or of the wrong type; unbind nulls both fields and throws
 * if called twice.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ElectronicReportTypesSelectionDialog_ViewBinding implements Unbinder {
  private ElectronicReportTypesSelectionDialog target;

  public ElectronicReportTypesSelectionDialog_ViewBinding(ElectronicReportTypesSelectionDialog target,
      View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.accounts_view_list, "field 'list'", ListView.class);
    target.selectAccountButton = Utils.findRequiredViewAsType(source, R.id.selectAccountButton, "field 'selectAccountButton'", Button.class);
  }

  @Override
  public void unbind() {
    ElectronicReportTypesSelectionDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.selectAccountButton = null;
  }
}
