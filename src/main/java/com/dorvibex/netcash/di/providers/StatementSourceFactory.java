/*
 * Supplies a StatementSource by taking a StatementSourceImpl from its provider and routing it
 * through RepositoryModule.bindPreferenceSource, which returns it as the interface. get() does
 * this on every call. provideDataSource throws a NullPointerException with the given message if
 * the result is null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.repository.reports.statement.StatementSource;
import com.dorvibex.netcash.data.repository.reports.statement.StatementSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatementSourceFactory implements Provider {
  private final RepositoryModule module;

  /**
   * Supplies the concrete object on each get(); the returned StatementSource is that same object,
   * because bindPreferenceSource returns its argument.
   */
  private final Provider<StatementSourceImpl> sourceProvider;

  public StatementSourceFactory(
      RepositoryModule module, Provider<StatementSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public StatementSource get() {
    return provideDataSource(module, sourceProvider.get());
  }

  public static StatementSourceFactory create(
      RepositoryModule module, Provider<StatementSourceImpl> sourceProvider) {
    return new StatementSourceFactory(module, sourceProvider);
  }

  public static StatementSource provideDataSource(
      RepositoryModule instance, StatementSourceImpl source) {
    return Preconditions.checkNotNull(
        instance.bindPreferenceSource(source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
