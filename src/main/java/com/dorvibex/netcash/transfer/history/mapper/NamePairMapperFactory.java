/*
 * Provider of stateless NamePairMapper instances. Both get() and newInstance() return a new mapper
 * on each call. getInstance() returns one shared factory, which the holder class creates lazily
 * the first time it is accessed.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Provider;

public final class NamePairMapperFactory implements Provider {
  @Override
  public NamePairMapper get() {
    return newInstance();
  }

  public static NamePairMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static NamePairMapper newInstance() {
    return new NamePairMapper();
  }

  private static final class InstanceHolder {
    private static final NamePairMapperFactory INSTANCE = new NamePairMapperFactory();
  }
}
