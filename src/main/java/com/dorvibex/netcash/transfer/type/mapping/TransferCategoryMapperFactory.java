/*
 * Hands out TransferCategoryMapper instances for dependency injection. getInstance returns one
 * shared factory, while get and create build a new mapper on every call.
 */
package com.dorvibex.netcash.transfer.type.mapping;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TransferCategoryMapperFactory implements Provider {
  public static TransferCategoryMapperFactory getInstance() {
    return TransferCategoryMapperFactory.SingletonHolder.instance;
  }

  public static TransferCategoryMapper create() {
    return new TransferCategoryMapper();
  }

  @Override
  public TransferCategoryMapper get() {
    return create();
  }

  /**
   * The holder class is initialised on the first getInstance call, which creates the single
   * factory lazily under the JVM's class-initialisation locking.
   */
  private static final class SingletonHolder {
    private static final TransferCategoryMapperFactory instance = new TransferCategoryMapperFactory();
  }
}
