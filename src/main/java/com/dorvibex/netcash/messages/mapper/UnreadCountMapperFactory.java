/*
 * Provider for UnreadCountMapper with no dependencies. create returns one shared factory held in a
 * lazily initialised nested class, while get and newInstance build a new mapper on every call.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

public final class UnreadCountMapperFactory implements Provider<UnreadCountMapper> {
  @Override
  public UnreadCountMapper get() {
    return newInstance();
  }

  public static UnreadCountMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnreadCountMapper newInstance() {
    return new UnreadCountMapper();
  }

  private static final class InstanceHolder {
    private static final UnreadCountMapperFactory INSTANCE = new UnreadCountMapperFactory();
  }
}
