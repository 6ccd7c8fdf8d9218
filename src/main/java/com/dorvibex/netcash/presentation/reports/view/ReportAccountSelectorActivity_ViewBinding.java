/*
 * Connects ReportAccountSelectorActivity to its layout. The constructor looks up the hint view,
 * the search field, the list and the refresh layout by id and stores them in the activity, and
 * unbind sets them back to null. Every lookup is required, so a missing id or a wrong view type
 * fails when binding. A second unbind throws IllegalStateException.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class ReportAccountSelectorActivity_ViewBinding implements Unbinder {
  private ReportAccountSelectorActivity target;

  public ReportAccountSelectorActivity_ViewBinding(ReportAccountSelectorActivity target,
      View source) {
    this.target = target;

    // The hint view is looked up as a plain View with no type check; the other three lookups check
    // the view's type.
    target.accountSelectionHint = Utils.findRequiredView(source, R.id.account_selector_hint_label, "field 'accountSelectionHint'");
    target.search = Utils.findRequiredViewAsType(source, R.id.accounts_selector_search, "field 'search'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.accounts_selector_view_list, "field 'list'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.report_account_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportAccountSelectorActivity target = this.target;
    // target is set to null just below, so this check is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, using these fields in the activity would hit null until the views are bound
    // again.
    target.accountSelectionHint = null;
    target.search = null;
    target.list = null;
    target.swipeRefreshLayout = null;
  }
}
