/*
 * Looks up the title, date and info text views by id in the inflated webview card and stores them
 * in the renderer's fields, then clears them again on unbind. A missing id or a wrong view type
 * makes the lookup fail at construction.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class DashboardWebviewCardStackItemRender_ViewBinding implements Unbinder {
  private DashboardWebviewCardStackItemRender target;

  public DashboardWebviewCardStackItemRender_ViewBinding(
          DashboardWebviewCardStackItemRender target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'titleView'", CustomTextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.card_date, "field 'dateView'", CustomTextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'infoView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    DashboardWebviewCardStackItemRender target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.dateView = null;
    target.infoView = null;
  }
}
