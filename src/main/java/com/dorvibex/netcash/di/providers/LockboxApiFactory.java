/*
 * Supplies a LockboxApi as the LockboxApiClient drawn from serviceProvider, passing it through
 * RepositoryModule.bindLockboxApi on each get(). The static create and provideLockboxApi let
 * callers build the factory or skip it.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApi;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApiClient;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockboxApiFactory implements Provider<LockboxApi> {
  private final RepositoryModule module;

  private final Provider<LockboxApiClient> serviceProvider;

  public LockboxApiFactory(RepositoryModule module,
      Provider<LockboxApiClient> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LockboxApi get() {
    return provideLockboxApi(module, serviceProvider.get());
  }

  public static LockboxApiFactory create(RepositoryModule module,
      Provider<LockboxApiClient> serviceProvider) {
    return new LockboxApiFactory(module, serviceProvider);
  }

  public static LockboxApi provideLockboxApi(RepositoryModule instance,
      LockboxApiClient service) {
    // The module call's return value is unused; the service argument is returned as-is, so a null
    // client surfaces here as NullPointerException.
    instance.bindLockboxApi(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }
}
