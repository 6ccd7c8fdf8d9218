/*
 * Returns the RouteResolver made by ModelModule.provideLogger() on each get(), rejecting null with
 * NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import app.route.RouteResolver;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Provider {
  private final ModelModule module;

  public ImageLoaderFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public RouteResolver get() {
    return provideImageLoader(module);
  }

  public static ImageLoaderFactory create(ModelModule module) {
    return new ImageLoaderFactory(module);
  }

  /**
   * Static route used by get(); it reads nothing but the module.
   */
  public static RouteResolver provideImageLoader(ModelModule module) {
    RouteResolver resolver = module.provideLogger();
    Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}
