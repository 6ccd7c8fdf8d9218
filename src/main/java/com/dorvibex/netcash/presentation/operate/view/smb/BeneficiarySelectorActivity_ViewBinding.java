/*
 * Connects BeneficiarySelectorActivity's annotated view fields and its select-button click to the
 * views inside a given root view, and undoes that on unbind. The constructor looks up each
 * required view by id and expected type and assigns it to the activity; unbind nulls those fields
 * and detaches the click listener.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class BeneficiarySelectorActivity_ViewBinding implements Unbinder {
  private BeneficiarySelectorActivity target;

  private View selectButton;

  public BeneficiarySelectorActivity_ViewBinding(final BeneficiarySelectorActivity target,
      View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.beneficiary_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.beneficiary_selector_list, "field 'list'", ListView.class);
    // The button is kept in a field only so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.beneficiary_selector_select_btn, "method 'onSelect'");
    selectButton = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // double tap calls onSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
  }

  @Override
  public void unbind() {
    BeneficiarySelectorActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.searchField = null;
    target.list = null;

    selectButton.setOnClickListener(null);
    selectButton = null;
  }
}
