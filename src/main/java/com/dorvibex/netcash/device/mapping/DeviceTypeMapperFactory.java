/*
 * Provides DeviceTypeMapper objects: get() creates a new mapper on each call, while getInstance
 * returns one shared factory.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

public final class DeviceTypeMapperFactory implements Provider<DeviceTypeMapper> {
  public static DeviceTypeMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DeviceTypeMapper createDeviceTypeMapper() {
    return new DeviceTypeMapper();
  }

  @Override
  public DeviceTypeMapper get() {
    return createDeviceTypeMapper();
  }

  /**
   * The shared factory is built only when getInstance first loads this holder class.
   */
  private static final class SingletonHolder {
    private static final DeviceTypeMapperFactory INSTANCE = new DeviceTypeMapperFactory();
  }
}
