/*
 * Builds DateLoadTask instances for javax.inject: get resolves both dependency providers on each
 * call and passes them to newInstance, which constructs a new task every time.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;

import javax.inject.Provider;

public final class DateLoadTaskProvider implements Provider<DateLoadTask> {
  private final Provider<RequestScheduler> dispatcher;

  private final Provider<LegalTermsPreferences> store;

  public DateLoadTaskProvider(
      Provider<RequestScheduler> dispatcher,
      Provider<LegalTermsPreferences> store) {
    this.dispatcher = dispatcher;
    this.store = store;
  }

  @Override
  public DateLoadTask get() {
    return newInstance(dispatcher.get(), store.get());
  }

  /**
   * Static factory that wraps the two providers; no dependency is resolved until get is called.
   */
  public static DateLoadTaskProvider create(Provider<RequestScheduler> dispatcher,
      Provider<LegalTermsPreferences> store) {
    return new DateLoadTaskProvider(dispatcher, store);
  }

  /**
   * Builds a task directly from dependencies that are already resolved, bypassing the providers.
   */
  public static DateLoadTask newInstance(RequestScheduler dispatcher, LegalTermsPreferences store) {
    return new DateLoadTask(dispatcher, store);
  }
}
