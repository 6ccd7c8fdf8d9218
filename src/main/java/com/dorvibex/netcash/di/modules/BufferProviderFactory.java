/*
 * Supplies a RegisterForPushInteractor by taking a RegisterForPushInteractorImp from the wrapped
 * provider and passing it through ProvidersModule.bindBuffer, which hands back the same object
 * typed as the interface.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.login.session.RegisterForPushInteractor;
import com.dorvibex.netcash.login.session.RegisterForPushInteractorImp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BufferProviderFactory implements Provider<RegisterForPushInteractor> {
  private final ProvidersModule module;

  private final javax.inject.Provider<RegisterForPushInteractorImp> provider;

  public BufferProviderFactory(ProvidersModule module,
      javax.inject.Provider<RegisterForPushInteractorImp> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RegisterForPushInteractor get() {
    // Asks the provider on every call and caches nothing, so whether callers share one interactor
    // is decided by that provider.
    return provideBuffer(module, provider.get());
  }

  public static BufferProviderFactory create(ProvidersModule module,
      javax.inject.Provider<RegisterForPushInteractorImp> provider) {
    return new BufferProviderFactory(module, provider);
  }

  public static RegisterForPushInteractor provideBuffer(ProvidersModule instance,
      RegisterForPushInteractorImp interactor) {
    // A null from the module throws NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.bindBuffer(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
