/*
 * Butter Knife binding that assigns the devices fragment's four view fields from the inflated
 * layout and clears them again on unbind. findRequiredViewAsType fails if an id is missing or has
 * the wrong type, and its message names the field.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomSwitch;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ConsultativeSessionDevicesFragment_ViewBinding implements Unbinder {
  private ConsultativeSessionDevicesFragment target;

  public ConsultativeSessionDevicesFragment_ViewBinding(ConsultativeSessionDevicesFragment target,
      View source) {
    this.target = target;

    target.automaticAccessSwitch = Utils.findRequiredViewAsType(source, R.id.switchItem, "field 'automaticAccessSwitch'", CustomSwitch.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.devices_view_list, "field 'list'", ListView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.devices_view_swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerText'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ConsultativeSessionDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated unbind trips the guard above.
    this.target = null;

    // Fragment code that runs after this sees null views, which is why showEmptyState checks
    // swipe.
    target.automaticAccessSwitch = null;
    target.list = null;
    target.swipe = null;
    target.headerText = null;
  }
}
