/*
 * Provides a SplitPagedDataSource by returning the SplitPagedDataSourceImpl from
 * splitPagedDataSourceImplProvider after passing it to RepositoryModule.bindClientSource. get()
 * resolves that provider on each call and routes through the static method, so both paths do the
 * same two steps.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedSplitPagedDataSourceFactory implements Provider {
  private final RepositoryModule module;

  private final javax.inject.Provider<SplitPagedDataSourceImpl> splitPagedDataSourceImplProvider;

  public ProvidedSplitPagedDataSourceFactory(RepositoryModule module,
      javax.inject.Provider<SplitPagedDataSourceImpl> splitPagedDataSourceImplProvider) {
    this.module = module;
    this.splitPagedDataSourceImplProvider = splitPagedDataSourceImplProvider;
  }

  public static ProvidedSplitPagedDataSourceFactory create(RepositoryModule module,
      javax.inject.Provider<SplitPagedDataSourceImpl> splitPagedDataSourceImplProvider) {
    return new ProvidedSplitPagedDataSourceFactory(module, splitPagedDataSourceImplProvider);
  }

  /**
   * queueManager is the implementation instance. The bind call reaches it before the null check
   * below, so the module receives null whenever the provider yields null.
   */
  public static SplitPagedDataSource provideSplitPagedDataSource(RepositoryModule instance,
      SplitPagedDataSourceImpl queueManager) {
    // The module only binds the implementation; the given instance is what gets provided.
    instance.bindClientSource(queueManager);
    // Fails with NullPointerException and this message if splitPagedDataSourceImplProvider yielded null.
    Preconditions.checkNotNull(queueManager, "Cannot return null from a non-@Nullable @Provides method");
    return queueManager;
  }

  @Override
  public SplitPagedDataSource get() {
    // No instance is kept between calls; sharing depends on the injected provider.
    return provideSplitPagedDataSource(module, splitPagedDataSourceImplProvider.get());
  }
}
