/*
 * Builds FeatureSourceImpl objects from providers of the screen counter repository and the
 * permission checker. get() resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.dorvibex.netcash.menu.features;

import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

import javax.inject.Provider;

public final class FeatureSourceFactory implements Provider {
  /**
   * Both providers are resolved on each get() call, not at construction.
   */
  private final Provider<ScreenCounterRepository> repositoryProvider;
  private final Provider<PermissionChecker> permissionsProvider;

  public FeatureSourceFactory(
      Provider<ScreenCounterRepository> repositoryProvider,
      Provider<PermissionChecker> permissionsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public FeatureSourceImpl get() {
    return newInstance(repositoryProvider.get(), permissionsProvider.get());
  }

  public static FeatureSourceFactory create(
      Provider<ScreenCounterRepository> repositoryProvider,
      Provider<PermissionChecker> permissionsProvider) {
    // Stores the providers as given. A null one fails only when get() runs.
    return new FeatureSourceFactory(repositoryProvider, permissionsProvider);
  }

  public static FeatureSourceImpl newInstance(
      ScreenCounterRepository repository, PermissionChecker permissions) {
    // Usable without providers when both values are already at hand.
    return new FeatureSourceImpl(repository, permissions);
  }
}
