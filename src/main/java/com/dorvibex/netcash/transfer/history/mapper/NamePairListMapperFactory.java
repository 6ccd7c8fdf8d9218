/*
 * Provider that builds a new NamePairListMapper on every get() call, pulling a fresh
 * NamePairMapper from the wrapped provider each time. The static create() wraps a provider the
 * caller already holds, and the static newInstance() builds a mapper directly from a
 * NamePairMapper.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Provider;

public final class NamePairListMapperFactory implements Provider {
  private final Provider<NamePairMapper> mapperProvider;

  public NamePairListMapperFactory(Provider<NamePairMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NamePairListMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static NamePairListMapperFactory create(Provider<NamePairMapper> mapperProvider) {
    return new NamePairListMapperFactory(mapperProvider);
  }

  public static NamePairListMapper newInstance(NamePairMapper mapper) {
    return new NamePairListMapper(mapper);
  }
}
