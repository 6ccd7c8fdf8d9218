/*
 * Static setters that write a ConsultativeSessionDevicesFragment's three list item renderers,
 * session manager, presenter and resource provider straight into its fields. Each call assigns one
 * field, so all six must run before the fragment builds its list or talks to the presenter.
 */
package com.dorvibex.netcash.presentation.settings.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.settings.view.items.ConsultativeSessionDeviceItemRender;
import com.dorvibex.netcash.presentation.settings.view.items.DeviceHeaderItemRender;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessView;

public final class ConsultativeSessionDevicesFragmentInjector {
  /**
   * Sets the renderer given for individual device rows; the empty and header renderers below are
   * set separately, and none of the three setters fills in another's field.
   */
  public static void injectDeviceRender(ConsultativeSessionDevicesFragment instance,
      ConsultativeSessionDeviceItemRender deviceItemRender) {
    instance.deviceItemRender = deviceItemRender;
  }

  /**
   * Sets the renderer given for the empty-list row, kept apart from the device row renderer.
   */
  public static void injectEmptyRender(ConsultativeSessionDevicesFragment instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  /**
   * Sets the renderer given for device header rows.
   */
  public static void injectHeaderRender(ConsultativeSessionDevicesFragment instance,
      DeviceHeaderItemRender deviceHeaderItemRender) {
    instance.deviceHeaderItemRender = deviceHeaderItemRender;
  }

  public static void injectUserSession(ConsultativeSessionDevicesFragment instance,
      SessionManager userSession) {
    instance.userSession = userSession;
  }

  public static void injectPresenter(ConsultativeSessionDevicesFragment instance,
      AutomaticAccessView presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceProvider(ConsultativeSessionDevicesFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
