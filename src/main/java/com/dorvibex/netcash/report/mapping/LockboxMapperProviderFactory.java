/*
 * Provider that builds a fresh LockboxMapperProvider on each get(), first pulling a LockboxMapper
 * from the wrapped provider. newInstance skips the provider and wraps a mapper the caller already
 * has.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class LockboxMapperProviderFactory implements Provider {
  private final Provider<LockboxMapper> mapper;

  public LockboxMapperProviderFactory(Provider<LockboxMapper> mapper) {
    this.mapper = mapper;
  }

  public static LockboxMapperProviderFactory create(Provider<LockboxMapper> mapper) {
    return new LockboxMapperProviderFactory(mapper);
  }

  public static LockboxMapperProvider newInstance(LockboxMapper mapper) {
    return new LockboxMapperProvider(mapper);
  }

  @Override
  public LockboxMapperProvider get() {
    return newInstance(mapper.get());
  }
}
