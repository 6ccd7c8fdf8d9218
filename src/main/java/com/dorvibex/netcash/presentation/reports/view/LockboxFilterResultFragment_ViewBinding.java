/*
 * Butter Knife binder that fills LockboxFilterResultFragment's list field from the inflated layout
 * and clears it on unbind; findRequiredViewAsType throws if the id is missing or the view has
 * another type, and a second unbind throws as well.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class LockboxFilterResultFragment_ViewBinding implements Unbinder {
  private LockboxFilterResultFragment target;

  public LockboxFilterResultFragment_ViewBinding(LockboxFilterResultFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.lockbox_filter_result_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    LockboxFilterResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
