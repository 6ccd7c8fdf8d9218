/*
 * Returns a RouteStore taken from the module it was given. The static provideRemoteConfig makes
 * the module call and throws NullPointerException on null, and get() only delegates to it. Any
 * reuse of a RouteStore therefore comes from provideRouteStore itself.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.navigation2.RouteStore;
import dagger.internal.Preconditions;

/**
 * A provider with no inputs. Every get() asks OperativeModule.provideRouteStore for the
 * RouteStore.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigFactory implements Provider<RouteStore> {
  private final OperativeModule module;

  public RemoteConfigFactory(OperativeModule module) {
    this.module = module;
  }

  @Override
  public RouteStore get() {
    return provideRemoteConfig(module);
  }

  public static RemoteConfigFactory create(OperativeModule module) {
    return new RemoteConfigFactory(module);
  }

  public static RouteStore provideRemoteConfig(OperativeModule module) {
    RouteStore i = module.provideRouteStore();
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
