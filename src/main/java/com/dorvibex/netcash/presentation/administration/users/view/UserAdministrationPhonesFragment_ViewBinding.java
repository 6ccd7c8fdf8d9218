/*
 * Finds the phones ListView in the layout, failing if it is missing or is not a ListView, assigns
 * it to the fragment, and nulls it again on unbind.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class UserAdministrationPhonesFragment_ViewBinding implements Unbinder {
  private UserAdministrationPhonesFragment target;

  public UserAdministrationPhonesFragment_ViewBinding(UserAdministrationPhonesFragment target,
      View source) {
    this.target = target;

    target.phonesListView = Utils.findRequiredViewAsType(source, R.id.phonesListView, "field 'phonesListView'", ListView.class);
  }

  @Override
  public void unbind() {
    UserAdministrationPhonesFragment target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phonesListView = null;
  }
}
