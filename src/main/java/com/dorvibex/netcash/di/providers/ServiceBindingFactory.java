/*
 * Lets MfaElementConverter be injected using an AuthMethodParserImpl. get() fetches the parser
 * from dependencyProvider, and provideServiceBinding hands it to ModelModule.bindCurrencyFormatter
 * and discards that call's result. It returns the parser after a null check.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.mapping.AuthMethodParserImpl;
import com.dorvibex.netcash.mapping.MfaElementConverter;

import javax.inject.Provider;

public final class ServiceBindingFactory implements Provider {
  private final ModelModule module;

  /**
   * Asked on every get(); instance reuse is decided by this provider.
   */
  private final Provider<AuthMethodParserImpl> dependencyProvider;

  public ServiceBindingFactory(ModelModule module,
      Provider<AuthMethodParserImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MfaElementConverter get() {
    return provideServiceBinding(module, dependencyProvider.get());
  }

  public static ServiceBindingFactory create(ModelModule module,
      Provider<AuthMethodParserImpl> dependencyProvider) {
    return new ServiceBindingFactory(module, dependencyProvider);
  }

  public static MfaElementConverter provideServiceBinding(ModelModule module,
      AuthMethodParserImpl dependency) {
    module.bindCurrencyFormatter(dependency);
    // A null parser from the provider ends in NullPointerException with this message.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
