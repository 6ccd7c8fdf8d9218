/*
 * Exposes the CasLoginInteractorImp from its provider as a CasLoginAction via
 * ProvidersModule.bindResponse, which hands back the same object.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.CasLoginInteractorImp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponseProviderFactory implements Provider<CasLoginAction> {
  private final ProvidersModule module;

  private final javax.inject.Provider<CasLoginInteractorImp> provider;

  public ResponseProviderFactory(ProvidersModule module,
      javax.inject.Provider<CasLoginInteractorImp> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CasLoginAction get() {
    // Each call goes to the provider first, then through the static provideResponse.
    return provideResponse(module, provider.get());
  }

  public static ResponseProviderFactory create(ProvidersModule module,
      javax.inject.Provider<CasLoginInteractorImp> provider) {
    return new ResponseProviderFactory(module, provider);
  }

  public static CasLoginAction provideResponse(ProvidersModule instance,
      CasLoginInteractorImp interactor) {
    // A null interactor is caught here and reported as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindResponse(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
