/*
 * Provides an AlertRemoteDataSource backed by an AlertRemoteDataSourceImpl from serviceProvider.
 * Each get() asks that provider for a value and routes it through provideAlertRemoteDataSource,
 * which can also be called directly as a static entry point.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.alerts.remote.AlertRemoteDataSource;
import com.dorvibex.netcash.alerts.remote.AlertRemoteDataSourceImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertRemoteDataSourceFactory implements Provider<AlertRemoteDataSource> {
  private final RepositoryModule module;

  private final Provider<AlertRemoteDataSourceImpl> serviceProvider;

  public AlertRemoteDataSourceFactory(RepositoryModule module,
      Provider<AlertRemoteDataSourceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AlertRemoteDataSource get() {
    return provideAlertRemoteDataSource(module, serviceProvider.get());
  }

  public static AlertRemoteDataSourceFactory create(RepositoryModule module,
      Provider<AlertRemoteDataSourceImpl> serviceProvider) {
    return new AlertRemoteDataSourceFactory(module, serviceProvider);
  }

  public static AlertRemoteDataSource provideAlertRemoteDataSource(RepositoryModule instance,
      AlertRemoteDataSourceImpl service) {
    // bindGroupStore runs first and its result is ignored; the implementation passed in is what
    // gets returned, and a null one throws NullPointerException with the message below.
    instance.bindGroupStore(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }
}
