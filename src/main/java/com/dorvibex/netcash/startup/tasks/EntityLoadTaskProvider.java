/*
 * Builds EntityLoadTask instances for javax.inject: get resolves the scheduler and preferences
 * providers on each call and hands them to newInstance, which constructs a fresh task.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;

import javax.inject.Provider;

public final class EntityLoadTaskProvider implements Provider<EntityLoadTask> {
  private final Provider<RequestScheduler> dispatcher;

  private final Provider<LegalTermsPreferences> store;

  public EntityLoadTaskProvider(
      Provider<RequestScheduler> dispatcher,
      Provider<LegalTermsPreferences> store) {
    this.dispatcher = dispatcher;
    this.store = store;
  }

  @Override
  public EntityLoadTask get() {
    return newInstance(dispatcher.get(), store.get());
  }

  /**
   * Wraps the providers without resolving them; resolution waits until get.
   */
  public static EntityLoadTaskProvider create(Provider<RequestScheduler> dispatcher,
      Provider<LegalTermsPreferences> store) {
    return new EntityLoadTaskProvider(dispatcher, store);
  }

  /**
   * Constructs a task from already resolved dependencies, for callers that hold them directly.
   */
  public static EntityLoadTask newInstance(RequestScheduler dispatcher, LegalTermsPreferences store) {
    return new EntityLoadTask(dispatcher, store);
  }
}
