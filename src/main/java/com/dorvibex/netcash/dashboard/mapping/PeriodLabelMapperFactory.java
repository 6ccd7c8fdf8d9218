/*
 * Supplies PeriodLabelMapper for injection. The held ResourceProvider provider is queried on every
 * get, and newInstance wraps the result in a fresh mapper, so no mapper instance is shared between
 * calls.
 */
package com.dorvibex.netcash.dashboard.mapping;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PeriodLabelMapperFactory implements Provider {
  private final Provider<ResourceProvider> preferencesProvider;
  
  public PeriodLabelMapperFactory(
      Provider<ResourceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PeriodLabelMapperFactory create(
      Provider<ResourceProvider> preferencesProvider) {
    return new PeriodLabelMapperFactory(preferencesProvider);
  }

  public static PeriodLabelMapper newInstance(
      ResourceProvider preferences) {
    return new PeriodLabelMapper(preferences);
  }

  @Override
  public PeriodLabelMapper get() {
    return newInstance(preferencesProvider.get());
  }
}
