/*
 * Binds ArpTypeSelectorActivity to its layout. The constructor looks up the message, search field
 * and list as required views of fixed types, and gives the select button a debounced click
 * listener that calls onSelect. unbind nulls the three fields and removes that listener. It can
 * run only once, because target is nulled on the first call and a second call throws
 * IllegalStateException.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ArpTypeSelectorActivity_ViewBinding implements Unbinder {
  private ArpTypeSelectorActivity target;

  private View selectButton;

  public ArpTypeSelectorActivity_ViewBinding(final ArpTypeSelectorActivity target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.arp_type_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.arp_type_selector_list, "field 'list'", ListView.class);
    // The select button has no activity field, so it is kept here only so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.arp_type_selector_select_btn, "method 'onSelect'");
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
    ArpTypeSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.searchField = null;
    target.list = null;

    // Removing the listener drops its captured reference to the activity.
    selectButton.setOnClickListener(null);
    selectButton = null;
  }
}
