/*
 * Implements Butter Knife's Unbinder for TemplateFragment: the constructor finds the search box,
 * the list and the swipe layout in the given root and assigns them, and unbind sets all three back
 * to null.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class TemplateFragment_ViewBinding implements Unbinder {
  private TemplateFragment target;

  public TemplateFragment_ViewBinding(TemplateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the root has no view with that id or the view has another type, so
    // binding fails before any of these fields are used.
    target.search = Utils.findRequiredViewAsType(source, R.id.transfer_templates_view_search, "field 'search'", ClearEditTextLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.transfer_templates_view_list, "field 'list'", ListView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.transfer_templates_view_swipe, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TemplateFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.list = null;
    target.swipeToRefresh = null;
  }
}
