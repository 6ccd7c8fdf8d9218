/*
 * Binds the filtered-results list by id into the fragment's list field and clears it again on
 * unbind; a missing or wrongly typed view throws during binding.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.PullDownListView;

public class UsersAdministrationFilteredResultFragment_ViewBinding implements Unbinder {
  private UsersAdministrationFilteredResultFragment target;

  public UsersAdministrationFilteredResultFragment_ViewBinding(
      UsersAdministrationFilteredResultFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source,
        R.id.fragment_users_administration_filter_results_list, "field 'list'", PullDownListView.class);
  }

  @Override
  public void unbind() {
    UsersAdministrationFilteredResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeated unbind is detected and throws.
    this.target = null;

    target.list = null;
  }
}
