package com.dorvibex.netcash.presentation.notifications.view;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class AlertsFragment_ViewBinding implements Unbinder {
  private AlertsFragment target;

  public AlertsFragment_ViewBinding(AlertsFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.alerts_search, "field 'search'", ClearEditTextLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.alerts_swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.alerts_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    AlertsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.swipe = null;
    target.list = null;
  }
}
