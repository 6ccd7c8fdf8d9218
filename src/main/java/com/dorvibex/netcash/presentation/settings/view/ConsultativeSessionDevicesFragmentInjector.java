package com.dorvibex.netcash.presentation.settings.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.settings.view.items.ConsultativeSessionDeviceItemRender;
import com.dorvibex.netcash.presentation.settings.view.items.DeviceHeaderItemRender;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessView;

/**
 * Sets ConsultativeSessionDevicesFragment's fields directly: three item renders for the device
 * list, plus the session, presenter and resource provider. These fields must stay visible to this
 * package.
 */
public final class ConsultativeSessionDevicesFragmentInjector {
  public static void injectDeviceRender(ConsultativeSessionDevicesFragment instance,
      ConsultativeSessionDeviceItemRender deviceItemRender) {
    instance.deviceItemRender = deviceItemRender;
  }

  public static void injectEmptyRender(ConsultativeSessionDevicesFragment instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  public static void injectHeaderRender(ConsultativeSessionDevicesFragment instance,
      DeviceHeaderItemRender deviceHeaderItemRender) {
    instance.deviceHeaderItemRender = deviceHeaderItemRender;
  }

  public static void injectUserPreferences(ConsultativeSessionDevicesFragment instance,
      SessionManager userData) {
    // injectUserPreferences writes the field userData.
    instance.userData = userData;
  }

  public static void injectPresenter(ConsultativeSessionDevicesFragment instance,
      AutomaticAccessView presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(ConsultativeSessionDevicesFragment instance,
      ResourceProvider helper) {
    // injectTracker writes the field helper.
    instance.helper = helper;
  }
}
