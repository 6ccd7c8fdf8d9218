/*
 * Sets the activity's four view fields by id from the given source view, each lookup tagged with
 * its field name. unbind sets them back to null and works only once per instance.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class DashboardAccountsSettingsActivity_ViewBinding implements Unbinder {
  private DashboardAccountsSettingsActivity target;

  public DashboardAccountsSettingsActivity_ViewBinding(
      DashboardAccountsSettingsActivity target, View source) {
    this.target = target;

    // The hint is looked up as a plain View, with no type check, unlike the other three fields.
    target.accountSelectionHint = Utils.findRequiredView(source, R.id.select_accounts_hint_label, "field 'accountSelectionHint'");
    target.search = Utils.findRequiredViewAsType(source, R.id.accounts_view_search, "field 'search'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.accounts_view_list, "field 'list'", ListView.class);
    target.selectAccountButton = Utils.findRequiredViewAsType(source, R.id.selectAccountButton, "field 'selectAccountButton'", Button.class);
  }

  @Override
  public void unbind() {
    DashboardAccountsSettingsActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call hits the check
    // above.
    this.target = null;

    target.accountSelectionHint = null;
    target.search = null;
    target.list = null;
    target.selectAccountButton = null;
  }
}
