/*
 * Supplies a JsonProcessor by fetching a JsonResponseReader from dependencyProvider on each get()
 * and returning it under the interface type. ModelModule.bindTransactionService is called with the
 * reader but its return value is discarded, so the result is always the reader itself.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.response.parser.JsonResponseReader;

import javax.inject.Provider;

public final class CoreStateFactory implements Provider {
  private final ModelModule module;

  /**
   * This provider is queried again on every get(); this factory caches no reader.
   */
  private final Provider<JsonResponseReader> dependencyProvider;

  public CoreStateFactory(ModelModule module,
      Provider<JsonResponseReader> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public JsonProcessor get() {
    return provideCoreState(module, dependencyProvider.get());
  }

  public static CoreStateFactory create(ModelModule module,
      Provider<JsonResponseReader> dependencyProvider) {
    return new CoreStateFactory(module, dependencyProvider);
  }

  public static JsonProcessor provideCoreState(ModelModule module,
      JsonResponseReader dependency) {
    module.bindTransactionService(dependency);
    // A null reader from the provider fails here with NullPointerException, after
    // bindTransactionService has already received it.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
