/*
 * Static setters that write each injected dependency into the matching package-private field of a
 * NetCashApplication. Each method sets exactly one field. Sharing the application's package is
 * what lets them reach those fields without accessors.
 */
package com.dorvibex.netcash;

import com.dorvibex.netcash.base.widget.CustomWidgetUtils;
import com.dorvibex.netcash.core.font.TypefaceProvider;
import com.dorvibex.netcash.notification.NotificationPoster;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.wear.WatchDataPresenter;

import app.location.LocationTracker;
import app.core.log.Logger;

public final class AppMembersInjector {
  /**
   * Assigns the reference as given, with no null check, so the field is only as valid as the
   * argument passed in.
   */
  public static void injectSessionStore(NetCashApplication instance, AuthState sessionStore) {
    instance.sessionStore = sessionStore;
  }

  /**
   * Takes the core.font TypefaceProvider, which getLoginState later hands back unchanged.
   */
  public static void injectLoginState(NetCashApplication instance, TypefaceProvider loginState) {
    instance.loginState = loginState;
  }

  public static void injectConfigStore(NetCashApplication instance, LocationTracker configStore) {
    instance.configStore = configStore;
  }

  public static void injectLogger(NetCashApplication instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectPushHandler(NetCashApplication instance, NotificationPoster pushHandler) {
    instance.pushHandler = pushHandler;
  }

  /**
   * Each setter must run before the matching field is read, or the application sees null.
   */
  public static void injectWearConnector(NetCashApplication instance,
      WatchDataPresenter wearConnector) {
    instance.wearConnector = wearConnector;
  }

  public static void injectWidgetHelper(NetCashApplication instance,
      CustomWidgetUtils widgetHelper) {
    instance.widgetHelper = widgetHelper;
  }
}
