/*
 * Injection factory that builds a new ElectronicAccountMapperAdapter on each get, taking its item
 * mapper from the wrapped provider at that moment.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class ElectronicAccountMapperAdapterProvider implements Provider<ElectronicAccountMapperAdapter> {
  private final Provider<ElectronicAccountMapper> mapperProvider;

  public ElectronicAccountMapperAdapterProvider(Provider<ElectronicAccountMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static ElectronicAccountMapperAdapterProvider create(Provider<ElectronicAccountMapper> mapperProvider) {
    return new ElectronicAccountMapperAdapterProvider(mapperProvider);
  }

  /**
   * Static construction path for callers that already hold a mapper and need no provider.
   */
  public static ElectronicAccountMapperAdapter newInstance(ElectronicAccountMapper mapper) {
    return new ElectronicAccountMapperAdapter(mapper);
  }

  @Override
  public ElectronicAccountMapperAdapter get() {
    // The mapper provider is queried on each call, so whether adapters share one mapper depends on
    // how that provider is scoped.
    return newInstance(mapperProvider.get());
  }
}
