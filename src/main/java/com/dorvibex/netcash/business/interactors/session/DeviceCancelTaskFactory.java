package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.devices.remote.mapper.ResultOriginMapper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Provider that builds a new DeviceCancelTask on every get. Each dependency provider is resolved
 * at that moment, so any scoping is left to those providers.
 */
public final class DeviceCancelTaskFactory implements Provider<DeviceCancelTask>
{
  public DeviceCancelTaskFactory(Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider, Provider<XmlHttpClient> clientProvider, Provider<ResultOriginMapper> mapperProvider, Provider<ResultConsumer> consumerProvider, Provider<SessionManager> managerProvider)
  {
    this.taskRunner = schedulerProvider;
    this.stringProvider = localizerProvider;
    this.soapClient = clientProvider;
    this.sessionStore = mapperProvider;
    this.deviceStore = consumerProvider;
    this.sessionManager = managerProvider;
  }

  @Override
  public DeviceCancelTask get()
  {
    return newInstance(taskRunner.get(), stringProvider.get(), soapClient.get(), sessionStore.get(), deviceStore.get(), sessionManager.get());
  }

  public static DeviceCancelTaskFactory create(Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider, Provider<XmlHttpClient> clientProvider, Provider<ResultOriginMapper> mapperProvider, Provider<ResultConsumer> consumerProvider, Provider<SessionManager> managerProvider)
  {
    return new DeviceCancelTaskFactory(schedulerProvider, localizerProvider, clientProvider, mapperProvider, consumerProvider, managerProvider);
  }

  /**
   * Builds the task straight from the given instances, without going through any provider.
   */
  public static DeviceCancelTask newInstance(RequestScheduler scheduler, Localizer localizer, XmlHttpClient client, ResultOriginMapper mapper, ResultConsumer consumer, SessionManager manager)
  {
    return new DeviceCancelTask(scheduler, localizer, client, mapper, consumer, manager);
  }

  private final Provider<RequestScheduler> taskRunner;
  private final Provider<Localizer> stringProvider;
  private final Provider<XmlHttpClient> soapClient;
  private final Provider<ResultOriginMapper> sessionStore;
  private final Provider<ResultConsumer> deviceStore;
  private final Provider<SessionManager> sessionManager;
}
