/*
 * Provider that produces a new NamedItemMapperProvider on each get(), using a NamedItemMapper
 * drawn from the wrapped provider. Whether that mapper is shared depends on the wrapped provider;
 * newInstance builds directly from a given mapper.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class NamedItemMapperProviderFactory implements Provider {
  private final Provider<NamedItemMapper> mapper;

  public NamedItemMapperProviderFactory(Provider<NamedItemMapper> mapper) {
    this.mapper = mapper;
  }

  public static NamedItemMapperProviderFactory create(Provider<NamedItemMapper> mapper) {
    return new NamedItemMapperProviderFactory(mapper);
  }

  public static NamedItemMapperProvider newInstance(NamedItemMapper mapper) {
    return new NamedItemMapperProvider(mapper);
  }

  @Override
  public NamedItemMapperProvider get() {
    return newInstance(mapper.get());
  }
}
