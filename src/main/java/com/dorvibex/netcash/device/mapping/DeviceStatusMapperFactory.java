/*
 * Provides DeviceStatusMapper objects: get() creates a new mapper on each call, while getInstance
 * returns one shared factory.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

public final class DeviceStatusMapperFactory implements Provider<DeviceStatusMapper> {
  public static DeviceStatusMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DeviceStatusMapper createDeviceStatusMapper() {
    return new DeviceStatusMapper();
  }

  @Override
  public DeviceStatusMapper get() {
    return createDeviceStatusMapper();
  }

  /**
   * The holder class creates the shared factory only when getInstance first touches it.
   */
  private static final class SingletonHolder {
    private static final DeviceStatusMapperFactory INSTANCE = new DeviceStatusMapperFactory();
  }
}
