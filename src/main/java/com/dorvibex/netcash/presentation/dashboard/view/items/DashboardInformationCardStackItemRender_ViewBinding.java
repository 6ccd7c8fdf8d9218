/*
 * Finds the three card text views in a source view and assigns them to the render's fields, then
 * sets them back to null on unbind.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class DashboardInformationCardStackItemRender_ViewBinding implements Unbinder {
  private DashboardInformationCardStackItemRender target;

  /**
   * Each lookup throws if its id is missing or the view has another type, so the layout must
   * contain all three views.
   */
  public DashboardInformationCardStackItemRender_ViewBinding(
      DashboardInformationCardStackItemRender target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'titleView'", CustomTextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.card_date, "field 'dateView'", CustomTextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'infoView'", CustomTextView.class);
  }

  /**
   * A second unbind throws IllegalStateException, because the first call cleared the target and
   * nulled its view fields.
   */
  @Override
  public void unbind() {
    DashboardInformationCardStackItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.dateView = null;
    target.infoView = null;
  }
}
