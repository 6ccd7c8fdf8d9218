/*
 * Stateless factory that hands out a new NamedItemMapper on every get, through one shared factory
 * instance.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class MapperProvider implements Provider<NamedItemMapper> {
  public static MapperProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static NamedItemMapper newMapper() {
    return new NamedItemMapper();
  }

  @Override
  public NamedItemMapper get() {
    return newMapper();
  }

  /**
   * The holder class delays creating the shared instance until getInstance first uses it, and JVM
   * class initialization makes that creation happen once.
   */
  private static final class SingletonHolder {
    private static final MapperProvider INSTANCE = new MapperProvider();
  }
}
