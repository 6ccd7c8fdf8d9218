/*
 * Produces a new AlertListMapper on every get call, wrapping an AlertMapper taken from the stored
 * provider once per call. newInstance builds one from an AlertMapper the caller already holds.
 */
package com.dorvibex.netcash.alerts.mapping;

import javax.inject.Provider;

public final class AlertListMapper_Factory implements Provider {
  private final Provider<AlertMapper> provider;

  public AlertListMapper_Factory(Provider<AlertMapper> paramProvider) {
    this.provider = paramProvider;
  }

  public static AlertListMapper_Factory create(Provider<AlertMapper> paramProvider) {
    return new AlertListMapper_Factory(paramProvider);
  }

  public static AlertListMapper newInstance(AlertMapper paramAlertMapper) {
    return new AlertListMapper(paramAlertMapper);
  }

  @Override
  public AlertListMapper get() {
    return newInstance(this.provider
        .get());
  }
}
