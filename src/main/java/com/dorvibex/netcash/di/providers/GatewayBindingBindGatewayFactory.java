package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.business.interactors.helpers.ResourcePasswordHints;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayBindingBindGatewayFactory implements Provider<PasswordHints> {
  private final GatewayBindingModule module;

  private final Provider<ResourcePasswordHints> resourcePasswordHintsProvider;

  public GatewayBindingBindGatewayFactory(GatewayBindingModule module, Provider<ResourcePasswordHints> resourcePasswordHintsProvider) {
    this.module = module;
    this.resourcePasswordHintsProvider = resourcePasswordHintsProvider;
  }

  @Override
  public PasswordHints get() {
    return bindGateway(module, resourcePasswordHintsProvider.get());
  }

  public static GatewayBindingBindGatewayFactory create(GatewayBindingModule module, Provider<ResourcePasswordHints> resourcePasswordHintsProvider) {
    return new GatewayBindingBindGatewayFactory(module, resourcePasswordHintsProvider);
  }

  public static PasswordHints bindGateway(GatewayBindingModule instance, ResourcePasswordHints resourcePasswordHints) {
    return Preconditions.checkNotNull(instance.bindGateway(resourcePasswordHints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
