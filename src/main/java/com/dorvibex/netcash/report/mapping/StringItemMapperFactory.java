/*
 * Supplies StringItemMapper objects. get() and newInstance() build a new stateless mapper on each
 * call, while getInstance() returns one shared factory.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class StringItemMapperFactory implements Provider<StringItemMapper> {
  @Override
  public StringItemMapper get() {
    return newInstance();
  }

  public static StringItemMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StringItemMapper newInstance() {
    return new StringItemMapper();
  }

  /**
   * Holder idiom: INSTANCE is created when getInstance() first touches this class, and Java class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final StringItemMapperFactory INSTANCE = new StringItemMapperFactory();
  }
}
