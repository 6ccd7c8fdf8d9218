/*
 * Supplies the LocalStatementSource produced by RepositoryModule.provideNotificationStore, through
 * a static method or through a Provider holding one module; it takes no other dependency.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.repository.reports.statements.source.local.LocalStatementSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedLocalStatementSourceFactory implements Provider {
  /**
   * Fixed at construction, so every get() calls the same module.
   */
  private final RepositoryModule module;

  public ProvidedLocalStatementSourceFactory(RepositoryModule module) {
    this.module = module;
  }

  public static ProvidedLocalStatementSourceFactory create(RepositoryModule module) {
    return new ProvidedLocalStatementSourceFactory(module);
  }

  public static LocalStatementSource provideLocalStatementSource(RepositoryModule instance) {
    LocalStatementSource script = instance.provideNotificationStore();
    // If the module returns null, NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalStatementSource get() {
    return provideLocalStatementSource(module);
  }
}
