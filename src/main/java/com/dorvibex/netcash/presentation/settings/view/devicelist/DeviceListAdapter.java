/*
 * Feeds a list view with device rows and an empty-state row, and picks the renderer for each item.
 * The shared marker object gets the empty-message view, and device models get the device row view.
 * Items are added through the base adapter's addItem, as showEmptyState does.
 */
package com.dorvibex.netcash.presentation.settings.view.devicelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.settings.view.device.DeviceItemModel;
import com.dorvibex.netcash.presentation.settings.view.items.ConsultativeSessionDeviceItemRender;

public class DeviceListAdapter extends BaseItemAdapter {

  private final ConsultativeSessionDeviceItemRender deviceItemRender;
  private final EmptyItemRender emptyItemRender;
  private final EmptyItem emptyItemModel;
  /**
   * Sentinel item for the empty-state row. getItemView matches it by reference, so the object
   * compared must be the same one added in showEmptyState.
   */
  private static final Integer headerMarker = 1;

  public DeviceListAdapter(Context context,
      ConsultativeSessionDeviceItemRender deviceItemRender, EmptyItemRender emptyItemRender) {
    super(context);

    this.deviceItemRender = deviceItemRender;
    this.emptyItemRender = emptyItemRender;

    emptyItemModel = new EmptyItem(R.string.no_devices_message, R.drawable.ico_info_special);
  }

  @Override
  protected View getItemView(int position, Object item, View convertView, ViewGroup parent) {
    View view = convertView;
    if (item == headerMarker) {
      view = emptyItemRender.bindView(view, parent, emptyItemModel);
    } else if (item instanceof DeviceItemModel) {
      final DeviceItemModel deviceItemModel = (DeviceItemModel) item;
      view = deviceItemRender.bindView(view, parent, deviceItemModel);
    }
    // An item that is neither the marker nor a DeviceItemModel returns convertView unchanged,
    // which may be null.
    return view;
  }

  public void showEmptyState() {
    addItem(headerMarker);
  }
}
