/*
 * Creates DeviceRegisterTask instances from six dependency providers. get calls get on every
 * provider on each call and passes the results to newInstance, so each call builds a new task.
 * create is a static shortcut for the constructor. The argument order of newInstance matches the
 * DeviceRegisterTask constructor, with SessionStore last.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.devices.remote.mapper.SessionMapper;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import app.i18n.Localizer;

import javax.inject.Provider;

public final class DeviceRegisterTaskFactory implements Provider<DeviceRegisterTask>
{
  public DeviceRegisterTaskFactory(Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider, Provider<XmlHttpClient> clientProvider, Provider<SessionMapper> mapperProvider, Provider<ResultConsumer> consumerProvider, Provider<SessionStore> storeProvider)
  {
    this.schedulerProvider = schedulerProvider;
    this.localizerProvider = localizerProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.consumerProvider = consumerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceRegisterTask get()
  {
    // Each call builds a separate task, so the registration data and Confirmation held by one task
    // are never seen by another.
    return newInstance(schedulerProvider.get(), localizerProvider.get(), clientProvider.get(), mapperProvider.get(), consumerProvider.get(), storeProvider.get());
  }

  public static DeviceRegisterTaskFactory create(Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider, Provider<XmlHttpClient> clientProvider, Provider<SessionMapper> mapperProvider, Provider<ResultConsumer> consumerProvider, Provider<SessionStore> storeProvider)
  {
    return new DeviceRegisterTaskFactory(schedulerProvider, localizerProvider, clientProvider, mapperProvider, consumerProvider, storeProvider);
  }

  /**
   * Builds a task from dependencies that are already resolved, without going through any provider.
   */
  public static DeviceRegisterTask newInstance(RequestScheduler scheduler, Localizer localizer, XmlHttpClient client, SessionMapper mapper, ResultConsumer consumer, SessionStore store)
  {
    return new DeviceRegisterTask(scheduler, localizer, client, mapper, consumer, store);
  }

  private final Provider<RequestScheduler> schedulerProvider;
  private final Provider<Localizer> localizerProvider;
  private final Provider<XmlHttpClient> clientProvider;
  private final Provider<SessionMapper> mapperProvider;
  private final Provider<ResultConsumer> consumerProvider;
  private final Provider<SessionStore> storeProvider;
}
