/*
 * Returns the PaymentPageCache from RepositoryModule.provideCardStore() on each get() and stores
 * nothing between calls.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.approve.pagecache.PaymentPageCache;

import javax.inject.Provider;

public final class ServiceHandlerFactory implements Provider {
  private final RepositoryModule module;

  public ServiceHandlerFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PaymentPageCache get() {
    return provideServiceHandler(module);
  }

  public static ServiceHandlerFactory create(RepositoryModule module) {
    return new ServiceHandlerFactory(module);
  }

  /**
   * Static form that get() delegates to; it reads nothing but the module.
   */
  public static PaymentPageCache provideServiceHandler(RepositoryModule module) {
    PaymentPageCache pageCache = module.provideCardStore();
    // A null cache from the module becomes NullPointerException with this message.
    Preconditions.checkNotNull(pageCache, "Cannot return null from a non-@Nullable @Provides method");
    return pageCache;
  }
}
