/*
 * Builds a RequestScheduler from two upstream providers, one for EventBus2 and one for
 * PendingRequests. get() resolves both, in that order, and then EngineModule.provideEngine
 * constructs the scheduler. With the module shown, every call yields a new RequestScheduler, so
 * sharing one relies on scoping outside this class.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.commons.util.eventbus.EventBus2;
import com.dorvibex.netcash.scheduling.PendingRequests;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class EngineFactory implements Provider {
  private final EngineModule module;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<PendingRequests> pendingRequestsProvider;

  public EngineFactory(EngineModule module, Provider<EventBus2> eventBusProvider,
      Provider<PendingRequests> pendingRequestsProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.pendingRequestsProvider = pendingRequestsProvider;
  }

  @Override
  public RequestScheduler get() {
    // Both providers are asked on each call; nothing is held between calls.
    return provideEngine(module, eventBusProvider.get(), pendingRequestsProvider.get());
  }

  public static EngineFactory create(EngineModule module, Provider<EventBus2> eventBusProvider,
      Provider<PendingRequests> pendingRequestsProvider) {
    return new EngineFactory(module, eventBusProvider, pendingRequestsProvider);
  }

  public static RequestScheduler provideEngine(EngineModule module, EventBus2 store,
      PendingRequests state) {
    RequestScheduler scheduler = module.provideEngine(store, state);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}
