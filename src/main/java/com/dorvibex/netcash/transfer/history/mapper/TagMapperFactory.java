/*
 * Provider of stateless TagMapper instances. get() and newInstance() each create a new mapper, and
 * getInstance() returns a single factory that the holder class builds lazily on first use.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Provider;

public final class TagMapperFactory implements Provider {
  @Override
  public TagMapper get() {
    return newInstance();
  }

  public static TagMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TagMapper newInstance() {
    return new TagMapper();
  }

  private static final class InstanceHolder {
    private static final TagMapperFactory INSTANCE = new TagMapperFactory();
  }
}
