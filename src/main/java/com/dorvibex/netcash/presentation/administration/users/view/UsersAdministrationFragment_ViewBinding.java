/*
 * Binds the three views of the user administration screen by id: the search field, the user list
 * and the swipe container. Each lookup throws if the view is missing or of the wrong type, and
 * unbind nulls all three after clearing target, so a second unbind throws instead of running
 * twice.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.PullDownListView;

public class UsersAdministrationFragment_ViewBinding implements Unbinder {
  private UsersAdministrationFragment target;

  /**
   * Must run after the layout is inflated, since every lookup searches source.
   */
  public UsersAdministrationFragment_ViewBinding(UsersAdministrationFragment target, View source) {
    this.target = target;

    target.searchUsers = Utils.findRequiredViewAsType(source,
        R.id.fragment_users_administration_search_user, "field 'searchUsers'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source,
        R.id.fragment_users_administration_list_view, "field 'list'", PullDownListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source,
        R.id.fragment_users_administration_swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UsersAdministrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchUsers = null;
    target.list = null;
    target.swipeContainer = null;
  }
}
