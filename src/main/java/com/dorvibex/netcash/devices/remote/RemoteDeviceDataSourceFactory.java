/*
 * Supplies RemoteDeviceDataSource objects to dependency injection. The five providers are stored
 * by the constructor or by the static create method. Each get call pulls one value from every
 * provider, in the order soap client, secureStore, device identity, mapper and response handler,
 * and passes them to newInstance, which constructs a new data source every time. Whether those
 * dependencies are shared between data sources depends on the providers.
 */
package com.dorvibex.netcash.devices.remote;

import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.devices.remote.mapper.DeviceListMapper;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import javax.inject.Provider;

public final class RemoteDeviceDataSourceFactory implements Provider {
  private final Provider<XmlHttpClient> soapClientProvider;

  private final Provider<app.i18n.Localizer> secureStoreProvider;

  private final Provider<app.core.context.DeviceIdentity> deviceIdSourceProvider;

  private final Provider<DeviceListMapper> mapperProvider;

  private final Provider<ResultConsumer> responseHandlerProvider;

  public RemoteDeviceDataSourceFactory(Provider<XmlHttpClient> soapClientProvider,
      Provider<app.i18n.Localizer> secureStoreProvider,
      Provider<app.core.context.DeviceIdentity> deviceIdSourceProvider, Provider<DeviceListMapper> mapperProvider,
      Provider<ResultConsumer> responseHandlerProvider) {
    this.soapClientProvider = soapClientProvider;
    this.secureStoreProvider = secureStoreProvider;
    this.deviceIdSourceProvider = deviceIdSourceProvider;
    this.mapperProvider = mapperProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  public static RemoteDeviceDataSourceFactory create(Provider<XmlHttpClient> soapClientProvider,
      Provider<app.i18n.Localizer> secureStoreProvider,
      Provider<app.core.context.DeviceIdentity> deviceIdSourceProvider,
      Provider<DeviceListMapper> mapperProvider,
      Provider<ResultConsumer> responseHandlerProvider) {
    return new RemoteDeviceDataSourceFactory(soapClientProvider, secureStoreProvider, deviceIdSourceProvider, mapperProvider, responseHandlerProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build a data source directly, without
   * providers; the argument order matches the RemoteDeviceDataSource constructor.
   */
  public static RemoteDeviceDataSource newInstance(XmlHttpClient soapClient,
      app.i18n.Localizer secureStore, app.core.context.DeviceIdentity deviceIdSource, DeviceListMapper mapper,
      ResultConsumer responseHandler) {
    return new RemoteDeviceDataSource(soapClient, secureStore, deviceIdSource, mapper, responseHandler);
  }

  @Override
  public RemoteDeviceDataSource get() {
    // The providers are queried on every call; nothing is cached here.
    return newInstance(soapClientProvider.get(), secureStoreProvider.get(), deviceIdSourceProvider.get(), mapperProvider.get(), responseHandlerProvider.get());
  }
}
