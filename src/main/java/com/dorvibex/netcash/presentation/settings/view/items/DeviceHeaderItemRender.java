/*
 * Renders a header row whose only content is the given string, written into the header text view
 * of its layout. The view field is set by the matching ViewBinding class.
 */
package com.dorvibex.netcash.presentation.settings.view.items;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;

import javax.inject.Inject;

public class DeviceHeaderItemRender extends ItemViewBinder<String> {

  @BindView(R.id.headerTextView)
  CustomTextView headerTextView;

  @Inject
  public DeviceHeaderItemRender(LayoutInflater viewInflater) {
    super(viewInflater);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_device_list_header;
  }

  @Override
  protected void bindItem(String date) {
    headerTextView.setText(date);
  }

  @Override
  protected String getViewTag() {
    // Tag string returned to the base binder, distinct from the device row's tag.
    return "DeviceHeaderItem";
  }
}
