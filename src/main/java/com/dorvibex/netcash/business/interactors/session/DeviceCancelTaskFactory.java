/*
 * Creates DeviceCancelTask instances from six dependency providers. get calls get on every
 * provider on each call and passes the results to newInstance, so each call builds a new task.
 * create is a static shortcut for the constructor. The argument order of newInstance matches the
 * DeviceCancelTask constructor, and the SessionManager provider is queried along with the rest.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.devices.remote.mapper.ResultOriginMapper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import app.i18n.Localizer;

import javax.inject.Provider;

public final class DeviceCancelTaskFactory implements Provider<DeviceCancelTask>
{
  public DeviceCancelTaskFactory(Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider, Provider<XmlHttpClient> clientProvider, Provider<ResultOriginMapper> mapperProvider, Provider<ResultConsumer> consumerProvider, Provider<SessionManager> managerProvider)
  {
    this.schedulerProvider = schedulerProvider;
    this.localizerProvider = localizerProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.consumerProvider = consumerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DeviceCancelTask get()
  {
    // Each call builds a separate task, so the device, client and silent values set on one task
    // are never seen by another.
    return newInstance(schedulerProvider.get(), localizerProvider.get(), clientProvider.get(), mapperProvider.get(), consumerProvider.get(), managerProvider.get());
  }

  public static DeviceCancelTaskFactory create(Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider, Provider<XmlHttpClient> clientProvider, Provider<ResultOriginMapper> mapperProvider, Provider<ResultConsumer> consumerProvider, Provider<SessionManager> managerProvider)
  {
    return new DeviceCancelTaskFactory(schedulerProvider, localizerProvider, clientProvider, mapperProvider, consumerProvider, managerProvider);
  }

  /**
   * Builds a task from dependencies that are already resolved, without going through any provider.
   */
  public static DeviceCancelTask newInstance(RequestScheduler scheduler, Localizer localizer, XmlHttpClient client, ResultOriginMapper mapper, ResultConsumer consumer, SessionManager manager)
  {
    return new DeviceCancelTask(scheduler, localizer, client, mapper, consumer, manager);
  }

  private final Provider<RequestScheduler> schedulerProvider;
  private final Provider<Localizer> localizerProvider;
  private final Provider<XmlHttpClient> clientProvider;
  private final Provider<ResultOriginMapper> mapperProvider;
  private final Provider<ResultConsumer> consumerProvider;
  private final Provider<SessionManager> managerProvider;
}
