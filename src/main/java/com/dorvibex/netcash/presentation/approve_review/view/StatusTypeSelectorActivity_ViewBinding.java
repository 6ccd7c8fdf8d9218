/*
 * Connects the status selector's search field, list and select button to its layout and clears
 * them again in unbind. The button's click listener calls onSelect, and the button is kept so that
 * unbind can detach that listener.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class StatusTypeSelectorActivity_ViewBinding implements Unbinder {
  private StatusTypeSelectorActivity target;

  private View selectButton;

  public StatusTypeSelectorActivity_ViewBinding(final StatusTypeSelectorActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchField = Utils.findRequiredViewAsType(source, R.id.payment_status_type_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.payment_status_type_selector_list, "field 'list'", ListView.class);
    // The message names the method this view serves, so a missing id reports onSelect rather than
    // a field.
    view = Utils.findRequiredView(source, R.id.payment_status_type_selector_select_btn, "method 'onSelect'");
    selectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
  }

  @Override
  public void unbind() {
    StatusTypeSelectorActivity target = this.target;
    // Dropping target first makes any second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchField = null;
    target.list = null;

    selectButton.setOnClickListener(null);
    selectButton = null;
  }
}
