/*
 * Provider that builds a new AttributeMapper on each get() call, around the AttributeStateMapper
 * the wrapped provider returns at that moment. newInstance builds one from a given state mapper,
 * and create only wraps the provider.
 */
package com.dorvibex.netcash.presentation.mapper;

import javax.inject.Provider;

public final class AttributeMapperFactory implements Provider<AttributeMapper> {
  private final Provider<AttributeStateMapper> stateMapperProvider;

  public AttributeMapperFactory(Provider<AttributeStateMapper> stateMapperProvider) {
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public AttributeMapper get() {
    return newInstance(stateMapperProvider.get());
  }

  public static AttributeMapperFactory create(Provider<AttributeStateMapper> stateMapperProvider) {
    return new AttributeMapperFactory(stateMapperProvider);
  }

  public static AttributeMapper newInstance(AttributeStateMapper stateMapper) {
    return new AttributeMapper(stateMapper);
  }
}
