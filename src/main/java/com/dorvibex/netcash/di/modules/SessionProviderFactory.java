/*
 * Supplies a UserPasswordLoginInteractor by taking the UserPasswordLoginInteractorImp from its
 * provider and returning it through ProvidersModule.bindSession as the interface type.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.login.session.UserPasswordLoginInteractor;
import com.dorvibex.netcash.login.session.UserPasswordLoginInteractorImp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionProviderFactory implements Provider<UserPasswordLoginInteractor> {
  private final ProvidersModule module;

  private final javax.inject.Provider<UserPasswordLoginInteractorImp> provider;

  public SessionProviderFactory(ProvidersModule module,
      javax.inject.Provider<UserPasswordLoginInteractorImp> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserPasswordLoginInteractor get() {
    // No instance is stored here; every get asks the provider, which decides whether the
    // interactor is shared.
    return provideSession(module, provider.get());
  }

  public static SessionProviderFactory create(ProvidersModule module,
      javax.inject.Provider<UserPasswordLoginInteractorImp> provider) {
    return new SessionProviderFactory(module, provider);
  }

  public static UserPasswordLoginInteractor provideSession(ProvidersModule instance,
      UserPasswordLoginInteractorImp interactor) {
    // bindSession passes its argument straight back, so this throws NullPointerException with the
    // message only if the provider returned null.
    return Preconditions.checkNotNull(instance.bindSession(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
