/*
 * Exposes KeyboardControllerImp as KeyboardController. Each get() fetches the implementation from
 * dependencyProvider and passes it to ActivityModule.journal, ignoring what journal returns. It
 * hands back the fetched object after a null check.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import app.keyboard.KeyboardController;
import app.keyboard.KeyboardControllerImp;

import javax.inject.Provider;

public final class KeyboardControllerFactory implements Provider {
  private final ActivityModule module;

  private final Provider<KeyboardControllerImp> dependencyProvider;

  public KeyboardControllerFactory(ActivityModule module,
      Provider<KeyboardControllerImp> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public KeyboardController get() {
    return provideSettings(module, dependencyProvider.get());
  }

  public static KeyboardControllerFactory create(ActivityModule module,
      Provider<KeyboardControllerImp> dependencyProvider) {
    return new KeyboardControllerFactory(module, dependencyProvider);
  }

  /**
   * Static form that get() delegates to; callers that already hold an implementation can use it
   * directly.
   */
  public static KeyboardController provideSettings(ActivityModule module,
      KeyboardControllerImp dependency) {
    module.journal(dependency);
    // Throws NullPointerException with this message if the provider yields null.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
