package com.dorvibex.netcash.presentation.notifications.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class AlertsDetailFragment_ViewBinding implements Unbinder {
  private AlertsDetailFragment target;

  public AlertsDetailFragment_ViewBinding(AlertsDetailFragment target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.alert_detail_text, "field 'text'", CustomTextView.class);
    target.goButton = Utils.findRequiredViewAsType(source, R.id.alert_detail_go_button, "field 'goButton'", Button.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.alert_detail_empty, "field 'empty'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AlertsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.goButton = null;
    target.empty = null;
  }
}
