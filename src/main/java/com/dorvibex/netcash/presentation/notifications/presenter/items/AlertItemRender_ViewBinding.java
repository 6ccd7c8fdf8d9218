package com.dorvibex.netcash.presentation.notifications.presenter.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class AlertItemRender_ViewBinding implements Unbinder {
  private AlertItemRender target;

  public AlertItemRender_ViewBinding(AlertItemRender target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.alert_item_container, "field 'container'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.alert_item_icon, "field 'icon'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.alert_item_date, "field 'date'", CustomTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.alert_item_title, "field 'title'", CustomTextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.alert_item_body, "field 'body'", CustomTextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selectedItemCheckBox, "field 'selected'", CustomCheckBox.class);
  }

  @Override
  public void unbind() {
    AlertItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.icon = null;
    target.date = null;
    target.title = null;
    target.body = null;
    target.selected = null;
  }
}
