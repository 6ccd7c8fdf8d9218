/*
 * Provider that builds a new AmountRangePresenterImpl on every get, using a ResourceProvider taken
 * from the wrapped provider at that moment. create wraps a provider, and newInstance builds a
 * presenter from a ready instance.
 */
package com.dorvibex.netcash.presentation.base.presenter;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class AmountRangePresenterFactory implements Provider {
  private final Provider<ResourceProvider> provider;

  public AmountRangePresenterFactory(Provider<ResourceProvider> provider) {
    this.provider = provider;
  }

  @Override
  public AmountRangePresenterImpl get() {
    return newInstance(provider.get());
  }

  public static AmountRangePresenterFactory create(Provider<ResourceProvider> provider) {
    return new AmountRangePresenterFactory(provider);
  }

  public static AmountRangePresenterImpl newInstance(ResourceProvider stringProvider) {
    return new AmountRangePresenterImpl(stringProvider);
  }
}
