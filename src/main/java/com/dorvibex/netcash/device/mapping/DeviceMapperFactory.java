/*
 * Creates DeviceMapper instances from three providers: a JsonParserHelper, a DeviceStatusMapper
 * and a DeviceTypeMapper. create only stores the providers. Each get() draws one value from every
 * provider in that order and hands them to the constructor, so instance sharing is decided by the
 * providers.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class DeviceMapperFactory implements Provider<DeviceMapper> {
  private final Provider<JsonParserHelper> helperProvider;

  private final Provider<DeviceStatusMapper> statusMapperProvider;

  private final Provider<DeviceTypeMapper> typeMapperProvider;

  public DeviceMapperFactory(Provider<JsonParserHelper> helperProvider,
      Provider<DeviceStatusMapper> statusMapperProvider,
      Provider<DeviceTypeMapper> typeMapperProvider) {
    this.helperProvider = helperProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.typeMapperProvider = typeMapperProvider;
  }

  /**
   * Same effect as calling the constructor with the three providers.
   */
  public static DeviceMapperFactory create(Provider<JsonParserHelper> helperProvider,
      Provider<DeviceStatusMapper> statusMapperProvider,
      Provider<DeviceTypeMapper> typeMapperProvider) {
    return new DeviceMapperFactory(helperProvider, statusMapperProvider, typeMapperProvider);
  }

  /**
   * Builds a mapper directly from values already in hand.
   */
  public static DeviceMapper newInstance(JsonParserHelper jsonHelper, DeviceStatusMapper statusMapper,
      DeviceTypeMapper typeMapper) {
    return new DeviceMapper(jsonHelper, statusMapper, typeMapper);
  }

  @Override
  public DeviceMapper get() {
    return newInstance(helperProvider.get(), statusMapperProvider.get(), typeMapperProvider.get());
  }
}
