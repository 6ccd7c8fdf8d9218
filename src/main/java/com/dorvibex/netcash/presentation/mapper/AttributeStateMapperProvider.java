/*
 * Stateless provider whose create() returns one shared instance, initialized lazily by the nested
 * holder class. get() and newInstance() still build a new AttributeStateMapper on every call.
 */
package com.dorvibex.netcash.presentation.mapper;

import javax.inject.Provider;

public final class AttributeStateMapperProvider implements Provider<AttributeStateMapper> {
  @Override
  public AttributeStateMapper get() {
    return newInstance();
  }

  public static AttributeStateMapperProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttributeStateMapper newInstance() {
    return new AttributeStateMapper();
  }

  private static final class InstanceHolder {
    private static final AttributeStateMapperProvider INSTANCE = new AttributeStateMapperProvider();
  }
}
