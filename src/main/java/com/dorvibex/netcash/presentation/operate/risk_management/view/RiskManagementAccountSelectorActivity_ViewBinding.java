/*
 * Binds the four views of RiskManagementAccountSelectorActivity from a source view and clears them
 * again in unbind. Each lookup uses ButterKnife's required-view helpers, which throw if the id is
 * missing or the view has the wrong type.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class RiskManagementAccountSelectorActivity_ViewBinding implements Unbinder {
  private RiskManagementAccountSelectorActivity target;

  public RiskManagementAccountSelectorActivity_ViewBinding(RiskManagementAccountSelectorActivity target, View source) {
    this.target = target;

    target.accountSelectionHint = Utils.findRequiredView(source, R.id.account_selector_hint_label, "field 'accountSelectionHint'");
    target.search = Utils.findRequiredViewAsType(source, R.id.accounts_selector_search, "field 'search'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.accounts_selector_view_list, "field 'list'", ListView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.activity_stop_payment_account_selector_root, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiskManagementAccountSelectorActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.accountSelectionHint = null;
    target.search = null;
    target.list = null;
    target.rootLayout = null;
  }
}
