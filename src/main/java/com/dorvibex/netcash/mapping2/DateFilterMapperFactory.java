/*
 * Stateless provider for DateFilterMapper: create returns one shared factory, held lazily in
 * InstanceHolder, and each get builds a new mapper.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class DateFilterMapperFactory implements Provider {
  public static DateFilterMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateFilterMapper newInstance() {
    return new DateFilterMapper();
  }

  @Override
  public DateFilterMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final DateFilterMapperFactory INSTANCE = new DateFilterMapperFactory();
  }
}
