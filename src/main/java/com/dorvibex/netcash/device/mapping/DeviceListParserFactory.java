/*
 * Creates DeviceListParser instances from providers of a JsonParserHelper and a DeviceMapper.
 * create only stores the providers, and each get() pulls a value from both and calls the
 * constructor.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class DeviceListParserFactory implements Provider<DeviceListParser> {
  private final Provider<JsonParserHelper> helperProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  public DeviceListParserFactory(Provider<JsonParserHelper> helperProvider,
      Provider<DeviceMapper> deviceMapperProvider) {
    this.helperProvider = helperProvider;
    this.deviceMapperProvider = deviceMapperProvider;
  }

  public static DeviceListParserFactory create(Provider<JsonParserHelper> helperProvider,
      Provider<DeviceMapper> deviceMapperProvider) {
    return new DeviceListParserFactory(helperProvider, deviceMapperProvider);
  }

  /**
   * Builds a parser from values already in hand, without any provider.
   */
  public static DeviceListParser newInstance(JsonParserHelper jsonHelper,
      DeviceMapper deviceMapper) {
    return new DeviceListParser(jsonHelper, deviceMapper);
  }

  @Override
  public DeviceListParser get() {
    // Draws values from the providers on every call, so sharing depends on them.
    return newInstance(helperProvider.get(), deviceMapperProvider.get());
  }
}
