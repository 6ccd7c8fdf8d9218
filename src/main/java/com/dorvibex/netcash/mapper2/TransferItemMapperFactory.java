/*
 * Stateless provider of TransferItemMapper. One factory is shared through getInstance, while each
 * get or create builds a new mapper.
 */
package com.dorvibex.netcash.mapper2;

import javax.inject.Provider;

public final class TransferItemMapperFactory implements Provider {
  public static TransferItemMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferItemMapper create() {
    return new TransferItemMapper();
  }

  @Override
  public TransferItemMapper get() {
    return create();
  }

  /**
   * INSTANCE is created once, on first use of getInstance, through class initialization.
   */
  private static final class InstanceHolder {
    private static final TransferItemMapperFactory INSTANCE = new TransferItemMapperFactory();
  }
}
