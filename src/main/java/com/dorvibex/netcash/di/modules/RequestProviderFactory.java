/*
 * Provides a CredentialsRequest backed by the LoginTask its provider supplies, passed through
 * ProvidersModule.bindRequest without change.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.login.session.CredentialsRequest;
import com.dorvibex.netcash.login.session.LoginTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestProviderFactory implements Provider<CredentialsRequest> {
  private final ProvidersModule module;

  private final javax.inject.Provider<LoginTask> provider;

  public RequestProviderFactory(ProvidersModule module,
      javax.inject.Provider<LoginTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CredentialsRequest get() {
    // Fetches a LoginTask per call; this class holds only the module and provider.
    return provideRequest(module, provider.get());
  }

  public static RequestProviderFactory create(ProvidersModule module,
      javax.inject.Provider<LoginTask> provider) {
    return new RequestProviderFactory(module, provider);
  }

  public static CredentialsRequest provideRequest(ProvidersModule instance, LoginTask loginTask) {
    // Turns a null result into NullPointerException with the message, so get never returns null.
    return Preconditions.checkNotNull(instance.bindRequest(loginTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
