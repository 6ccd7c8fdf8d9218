/*
 * Supplies a UserConfigRequest for injection. get() takes a UserConfigTask from the wrapped
 * provider and routes it through CatalogModule.adaptSource, which returns the same object typed as
 * the interface. A null result is rejected.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDataFactory implements Provider<UserConfigRequest> {
  private final CatalogModule module;

  /**
   * Queried once per get(), so whether callers share one task depends on how this provider was
   * bound.
   */
  private final Provider<UserConfigTask> sourceProvider;

  public CatalogDataFactory(CatalogModule module,
      Provider<UserConfigTask> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static CatalogDataFactory create(CatalogModule module,
      Provider<UserConfigTask> sourceProvider) {
    return new CatalogDataFactory(module, sourceProvider);
  }

  public static UserConfigRequest provideCatalogData(CatalogModule instance,
      UserConfigTask source) {
    // Because adaptSource returns its argument, a null task from the provider is what would trip
    // this check.
    return Preconditions.checkNotNull(instance.adaptSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserConfigRequest get() {
    return provideCatalogData(module, sourceProvider.get());
  }
}
