/*
 * Supplies DeviceRemoteSource objects built around a JsonParserHelper taken from a provider;
 * create only stores that provider.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class DeviceRemoteSourceFactory implements Provider<DeviceRemoteSource> {
  private final Provider<JsonParserHelper> helperProvider;

  public DeviceRemoteSourceFactory(Provider<JsonParserHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static DeviceRemoteSourceFactory create(Provider<JsonParserHelper> helperProvider) {
    return new DeviceRemoteSourceFactory(helperProvider);
  }

  public static DeviceRemoteSource newInstance(JsonParserHelper jsonHelper) {
    return new DeviceRemoteSource(jsonHelper);
  }

  /**
   * Each call takes a value from the provider and builds a new DeviceRemoteSource.
   */
  @Override
  public DeviceRemoteSource get() {
    return newInstance(helperProvider.get());
  }
}
