/*
 * Provider that builds a new EntityLoadTask on each get() from a scheduler and a
 * StatementRepository supplied by its two providers; create wraps the providers, and newInstance
 * builds the task directly from resolved instances.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.reports.statements.StatementRepository;

public final class EntityLoadTaskFactory implements Provider {
  private final Provider<RequestScheduler> busProvider;

  private final Provider<StatementRepository> storeProvider;

  public EntityLoadTaskFactory(Provider<RequestScheduler> busProvider, Provider<StatementRepository> storeProvider) {
    this.busProvider = busProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EntityLoadTask get() {
    // The providers are queried on every call, so each task gets the instances current at that
    // moment.
    return newInstance(busProvider.get(), storeProvider.get());
  }

  public static EntityLoadTaskFactory create(Provider<RequestScheduler> busProvider, Provider<StatementRepository> storeProvider) {
    return new EntityLoadTaskFactory(busProvider, storeProvider);
  }

  public static EntityLoadTask newInstance(RequestScheduler bus, StatementRepository entityStore) {
    return new EntityLoadTask(bus, entityStore);
  }
}
