/*
 * Builds GeocodeTask instances. create wraps the scheduler provider, and get takes a scheduler
 * from it and passes it through newInstance to the constructor, so each get returns a new task
 * that is not yet configured.
 */
package com.dorvibex.netcash.location;

import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class GeocodeTaskFactory implements Provider<GeocodeTask> {
  private final Provider<RequestScheduler> eventBusProvider;

  public GeocodeTaskFactory(Provider<RequestScheduler> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GeocodeTask get() {
    return newInstance(eventBusProvider.get());
  }

  public static GeocodeTaskFactory create(Provider<RequestScheduler> eventBusProvider) {
    return new GeocodeTaskFactory(eventBusProvider);
  }

  public static GeocodeTask newInstance(RequestScheduler eventBus) {
    return new GeocodeTask(eventBus);
  }
}
