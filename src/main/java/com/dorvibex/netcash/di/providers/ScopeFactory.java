/*
 * Exposes an HttpStatusChecker as RequestTransformer. Each get() fetches the checker from
 * dependencyProvider, and provideScope passes it to ModelModule.bindStatementRepository and
 * ignores that result. It returns the checker after a null check.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.response.parser.HttpStatusChecker;

import javax.inject.Provider;

public final class ScopeFactory implements Provider {
  private final ModelModule module;

  /**
   * Queried again on every get(); no checker is held by this factory.
   */
  private final Provider<HttpStatusChecker> dependencyProvider;

  public ScopeFactory(ModelModule module, Provider<HttpStatusChecker> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RequestTransformer get() {
    return provideScope(module, dependencyProvider.get());
  }

  public static ScopeFactory create(ModelModule module,
      Provider<HttpStatusChecker> dependencyProvider) {
    return new ScopeFactory(module, dependencyProvider);
  }

  public static RequestTransformer provideScope(ModelModule module, HttpStatusChecker dependency) {
    module.bindStatementRepository(dependency);
    // A null checker from the provider ends in NullPointerException with this message.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
