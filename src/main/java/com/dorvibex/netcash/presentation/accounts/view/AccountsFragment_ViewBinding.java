/*
 * Looks up four required child views of a fragment's view by resource id and stores them, typed,
 * in the fragment's fields, and unbind later sets those fields back to null.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong class, and names the
 * field in its message.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.google.android.material.tabs.TabLayout;

public class AccountsFragment_ViewBinding implements Unbinder {
  private AccountsFragment target;

  public AccountsFragment_ViewBinding(AccountsFragment target, View source) {
    this.target = target;

    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.accounts_view_type_group, "field 'typeGroup'", TabLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.accounts_view_search, "field 'search'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.accounts_view_list, "field 'list'", ListView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.accounts_view_swipe, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountsFragment target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeGroup = null;
    target.search = null;
    target.list = null;
    target.swipeToRefresh = null;
  }
}
