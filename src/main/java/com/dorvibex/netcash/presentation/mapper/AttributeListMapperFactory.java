/*
 * Provider that builds a new AttributeListMapper on each get() call, around the AttributeMapper
 * the wrapped provider returns at that moment. newInstance builds one around a given mapper, and
 * create only wraps the provider.
 */
package com.dorvibex.netcash.presentation.mapper;

import javax.inject.Provider;

public final class AttributeListMapperFactory implements Provider<AttributeListMapper> {
  private final Provider<AttributeMapper> codeMapperProvider;

  public AttributeListMapperFactory(Provider<AttributeMapper> codeMapperProvider) {
    this.codeMapperProvider = codeMapperProvider;
  }

  @Override
  public AttributeListMapper get() {
    return newInstance(codeMapperProvider.get());
  }

  public static AttributeListMapperFactory create(Provider<AttributeMapper> codeMapperProvider) {
    return new AttributeListMapperFactory(codeMapperProvider);
  }

  public static AttributeListMapper newInstance(AttributeMapper codeMapper) {
    return new AttributeListMapper(codeMapper);
  }
}
