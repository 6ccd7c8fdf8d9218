/*
 * Supplies a ResourceProvider. get() takes a ResourceProviderImp from its provider and passes it
 * through provideConfig to NetcashModule.bindDeviceInfo, returning the module's result after
 * rejecting null.
 */
package com.dorvibex.netcash.di.providers;

import app.core.resources.ResourceProvider;
import app.core.resources.ResourceProviderImp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceProviderFactory implements Provider<ResourceProvider> {
  private final NetcashModule module;

  /**
   * Held as a provider, so a ResourceProviderImp is only obtained when get() is called, once per
   * call.
   */
  private final Provider<ResourceProviderImp> resourceProviderImpProvider;

  public ResourceProviderFactory(NetcashModule module, Provider<ResourceProviderImp> resourceProviderImpProvider) {
    this.module = module;
    this.resourceProviderImpProvider = resourceProviderImpProvider;
  }

  public static ResourceProviderFactory create(NetcashModule module,
      Provider<ResourceProviderImp> resourceProviderImpProvider) {
    return new ResourceProviderFactory(module, resourceProviderImpProvider);
  }

  public static ResourceProvider provideConfig(NetcashModule instance,
      ResourceProviderImp config) {
    // A null from bindDeviceInfo throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.bindDeviceInfo(config), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResourceProvider get() {
    return provideConfig(module, resourceProviderImpProvider.get());
  }
}
