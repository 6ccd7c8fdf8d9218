/*
 * Renders one device row from a DeviceItemModel into the item layout. The title shows the device
 * name, and the title colour and icon switch between two resource pairs by selection state. The
 * view fields are filled by the matching ViewBinding class before bindItem uses them.
 */
package com.dorvibex.netcash.presentation.settings.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.settings.view.device.DeviceItemModel;

import javax.inject.Inject;

public class ConsultativeSessionDeviceItemRender extends ItemViewBinder<DeviceItemModel> {

  @BindView(R.id.titleTextView)
  CustomTextView titleTextView;

  @BindView(R.id.subtitleTextView)
  CustomTextView subtitleTextView;

  @BindView(R.id.imageView)
  ImageView imageView;

  @Inject
  public ConsultativeSessionDeviceItemRender(LayoutInflater viewInflater) {
    super(viewInflater);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_lst06;
  }

  @Override
  protected void bindItem(DeviceItemModel deviceItemModel) {

    int textColor;
    int imageId;

    // Visibility is reset on every bind because the adapter may pass in a reused row view; the
    // subtitle is always hidden for devices.
    titleTextView.setVisibility(View.VISIBLE);
    subtitleTextView.setVisibility(View.GONE);
    imageView.setVisibility(View.VISIBLE);

    String deviceName = null;
    // With a null model, the colour and icon keep whatever an earlier bind set, and the title is
    // set to null text.
    if (deviceItemModel != null) {

      deviceName = deviceItemModel.getName();

      if (deviceItemModel.isSelected()) {
        textColor = R.color.gm4;
        imageId = R.drawable.icn_t_iconlib_e06_gm4;
      } else {
        textColor = R.color.b1;
        imageId = R.drawable.icn_t_iconlib_e06_b1;
      }

      int color = titleTextView.getContext().getResources().getColor(textColor);
      titleTextView.setTextColor(color);
      imageView.setImageResource(imageId);
    }
    titleTextView.setText(deviceName);
  }

  @Override
  protected String getViewTag() {
    return "ConsultativeSessionDeviceItem";
  }
}
