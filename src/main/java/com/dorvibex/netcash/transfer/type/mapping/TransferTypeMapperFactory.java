/*
 * Hands out TransferTypeMapper instances for dependency injection. getInstance returns one lazily
 * created shared factory, and create and get each construct a new mapper.
 */
package com.dorvibex.netcash.transfer.type.mapping;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TransferTypeMapperFactory implements Provider {
  public static TransferTypeMapperFactory getInstance() {
    return TransferTypeMapperFactory.SingletonHolder.instance;
  }

  public static TransferTypeMapper create() {
    return new TransferTypeMapper();
  }

  @Override
  public TransferTypeMapper get() {
    return create();
  }

  /**
   * Initialised on first access through getInstance, relying on the JVM's class-initialisation
   * guarantees.
   */
  private static final class SingletonHolder {
    private static final TransferTypeMapperFactory instance = new TransferTypeMapperFactory();
  }
}
