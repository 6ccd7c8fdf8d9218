/*
 * Stateless provider for StatusIconMapper: create returns one shared factory, held lazily in
 * InstanceHolder, and each get builds a new mapper.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class StatusIconMapperFactory implements Provider {
  public static StatusIconMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusIconMapper newInstance() {
    return new StatusIconMapper();
  }

  @Override
  public StatusIconMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final StatusIconMapperFactory INSTANCE = new StatusIconMapperFactory();
  }
}
