/*
 * Supplies the Play services FusedLocationProviderClient that NetcashModule makes from a Context.
 * It does this both through a static method and through a Provider whose get() resolves the
 * Context from contextProvider each time.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedFusedLocationClientFactory implements Provider {
  private final NetcashModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ProvidedFusedLocationClientFactory(NetcashModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvidedFusedLocationClientFactory create(NetcashModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ProvidedFusedLocationClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationClient(NetcashModule instance,
      Context context) {
    FusedLocationProviderClient script = instance.provideFusedLocationClient(context);
    // The module's result is returned as is when non-null; a null throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FusedLocationProviderClient get() {
    // Any caching of the Context or the client is left to contextProvider and the module.
    return provideFusedLocationClient(module, contextProvider.get());
  }
}
