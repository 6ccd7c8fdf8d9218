/*
 * Makes PagedDataSource injectable with a CachedPagedDataSource. get() asks dependencyProvider for
 * the cached source, and provideReportBinding sends it to RepositoryModule.bindAuthApi and drops
 * that call's result. The same object is then null-checked and returned.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.paging.repository.CachedPagedDataSource;
import com.dorvibex.netcash.paging.repository.PagedDataSource;

import javax.inject.Provider;

public final class ReportBindingFactory implements Provider {
  private final RepositoryModule module;

  /**
   * Asked on every get(); this factory stores no data source itself.
   */
  private final Provider<CachedPagedDataSource> dependencyProvider;

  public ReportBindingFactory(RepositoryModule module,
      Provider<CachedPagedDataSource> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PagedDataSource get() {
    return provideReportBinding(module, dependencyProvider.get());
  }

  public static ReportBindingFactory create(RepositoryModule module,
      Provider<CachedPagedDataSource> dependencyProvider) {
    return new ReportBindingFactory(module, dependencyProvider);
  }

  public static PagedDataSource provideReportBinding(RepositoryModule module,
      CachedPagedDataSource dependency) {
    module.bindAuthApi(dependency);
    // Throws NullPointerException with this message if the provider yields null.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
