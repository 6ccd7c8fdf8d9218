/*
 * Callbacks a presenter uses to list devices or show an empty state, show the current device's
 * name and id, toggle automatic access with a single-device flag, show messages and hide progress.
 */
package com.dorvibex.netcash.presentation.settings.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.settings.view.device.DeviceItemModel;

import java.util.List;

public interface ConsultativeSessionDevicesView extends PresenterView {

    void showDevices(List<DeviceItemModel> devices);

    void showMessage(String message);

    void hideProgress();

    void showAutomaticAccess(boolean singleDevice);

    void showDeviceName(String deviceName);

    void showDeviceId(String deviceId);

    void showEmptyState();
}
