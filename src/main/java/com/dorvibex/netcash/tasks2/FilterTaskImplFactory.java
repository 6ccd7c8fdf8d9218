/*
 * Creates FilterTaskImpl instances for injection: one provider per dependency is stored, and each
 * get() draws a value from all three and forwards them to newInstance. The static create builds
 * the factory from providers, while newInstance constructs a task directly from concrete values.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;

public final class FilterTaskImplFactory implements Provider<FilterTaskImpl> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<CheckRepository> detailRepositoryProvider;

  private final Provider<SessionState> sessionProvider;

  public FilterTaskImplFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<CheckRepository> detailRepositoryProvider,
      Provider<SessionState> sessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FilterTaskImpl get() {
    // Providers are consulted on every call rather than once, so each task receives their current
    // values; the order is scheduler, CheckRepository, SessionState.
    return newInstance(
        eventBusProvider.get(), detailRepositoryProvider.get(), sessionProvider.get());
  }

  public static FilterTaskImplFactory create(
      Provider<RequestScheduler> eventBusProvider,
      Provider<CheckRepository> detailRepositoryProvider,
      Provider<SessionState> sessionProvider) {
    return new FilterTaskImplFactory(eventBusProvider, detailRepositoryProvider, sessionProvider);
  }

  public static FilterTaskImpl newInstance(
      RequestScheduler eventBus, CheckRepository detailRepository, SessionState session) {
    return new FilterTaskImpl(eventBus, detailRepository, session);
  }
}
