/*
 * Supplies SingleItemMapper objects. get() and newInstance() build a new stateless mapper on each
 * call, while getInstance() returns one shared factory.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class SingleItemMapperFactory implements Provider<SingleItemMapper> {
  @Override
  public SingleItemMapper get() {
    return newInstance();
  }

  public static SingleItemMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleItemMapper newInstance() {
    return new SingleItemMapper();
  }

  /**
   * Holder idiom: INSTANCE is created when getInstance() first touches this class, and Java class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final SingleItemMapperFactory INSTANCE = new SingleItemMapperFactory();
  }
}
