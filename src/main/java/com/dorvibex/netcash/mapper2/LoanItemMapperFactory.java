/*
 * Stateless provider of LoanItemMapper. One factory instance is shared through getInstance, while
 * each get or create builds a new mapper.
 */
package com.dorvibex.netcash.mapper2;

import javax.inject.Provider;

public final class LoanItemMapperFactory implements Provider {
  public static LoanItemMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LoanItemMapper create() {
    return new LoanItemMapper();
  }

  @Override
  public LoanItemMapper get() {
    return create();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which getInstance triggers.
   * Class initialization runs once, so all callers receive the same factory.
   */
  private static final class InstanceHolder {
    private static final LoanItemMapperFactory INSTANCE = new LoanItemMapperFactory();
  }
}
