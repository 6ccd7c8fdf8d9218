/*
 * Binding for SubAccountFragment: it finds the list and the swipe layout in the source view and
 * assigns them, and each lookup fails if its id is missing. No click handlers are wired. unbind
 * nulls both fields and throws if called a second time.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class SubAccountFragment_ViewBinding implements Unbinder {
  private SubAccountFragment target;

  public SubAccountFragment_ViewBinding(SubAccountFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.sub_accounts_view_list, "field 'list'", ListView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.sub_accounts_view_swipe, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeToRefresh = null;
  }
}
