/*
 * Stateless provider for SimpleItemMapper: create returns one shared factory, held lazily in
 * InstanceHolder, and each get builds a new mapper.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class SimpleItemMapperFactory implements Provider {
  public static SimpleItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleItemMapper newInstance() {
    return new SimpleItemMapper();
  }

  @Override
  public SimpleItemMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SimpleItemMapperFactory INSTANCE = new SimpleItemMapperFactory();
  }
}
