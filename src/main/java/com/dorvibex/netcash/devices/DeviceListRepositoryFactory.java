/*
 * Builds DeviceListRepository instances for dependency injection. The create method wraps the two
 * providers. Each get call asks them for a cache and a remote source and passes both to
 * newInstance, which returns a new repository every time.
 */
package com.dorvibex.netcash.devices;

import com.dorvibex.netcash.devices.cache.DeviceCache;
import com.dorvibex.netcash.devices.remote.RemoteDeviceSource;

import javax.inject.Provider;

public final class DeviceListRepositoryFactory implements Provider {
  private final Provider<DeviceCache> cacheProvider;

  private final Provider<RemoteDeviceSource> remoteProvider;

  public DeviceListRepositoryFactory(Provider<DeviceCache> cacheProvider,
      Provider<RemoteDeviceSource> remoteProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  public static DeviceListRepositoryFactory create(Provider<DeviceCache> cacheProvider,
      Provider<RemoteDeviceSource> remoteProvider) {
    return new DeviceListRepositoryFactory(cacheProvider, remoteProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a repository without going through
   * providers.
   */
  public static DeviceListRepository newInstance(DeviceCache cache, RemoteDeviceSource remote) {
    return new DeviceListRepository(cache, remote);
  }

  @Override
  public DeviceListRepository get() {
    return newInstance(cacheProvider.get(), remoteProvider.get());
  }
}
