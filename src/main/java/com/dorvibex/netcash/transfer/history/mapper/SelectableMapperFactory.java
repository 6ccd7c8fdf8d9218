/*
 * Provider of stateless SelectableMapper instances. get() and newInstance() each return a new
 * mapper, while getInstance() returns one shared factory that the holder class creates lazily on
 * first access.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Provider;

public final class SelectableMapperFactory implements Provider {
  @Override
  public SelectableMapper get() {
    return newInstance();
  }

  public static SelectableMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectableMapper newInstance() {
    return new SelectableMapper();
  }

  private static final class InstanceHolder {
    private static final SelectableMapperFactory INSTANCE = new SelectableMapperFactory();
  }
}
