/*
 * Binds the result fragment's list and refresh layout from the inflated view, failing if either is
 * missing or of another type, and unbind clears both fields once.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ElectronicReportsFilterResultFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which makes a second call throw.
   */
  private ElectronicReportsFilterResultFragment target;

  public ElectronicReportsFilterResultFragment_ViewBinding(
      final ElectronicReportsFilterResultFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.report_account_result_list, "field 'list'", ListView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.report_account_result_swipe, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ElectronicReportsFilterResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeToRefresh = null;
  }
}
