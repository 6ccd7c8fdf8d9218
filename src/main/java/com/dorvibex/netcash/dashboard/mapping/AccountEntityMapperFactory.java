/*
 * Supplies AccountEntityMapper objects. instance() returns one shared factory, created when the
 * JVM first initialises Holder, while get and newInstance build a new mapper on every call.
 */
package com.dorvibex.netcash.dashboard.mapping;

import javax.inject.Provider;

public final class AccountEntityMapperFactory implements Provider {
  
  public static AccountEntityMapperFactory instance() {
    return Holder.INSTANCE;
  }
  
  public static AccountEntityMapper newInstance() {
    return new AccountEntityMapper();
  }
  
  @Override
  public AccountEntityMapper get() {
    return newInstance();
  }
  
  private static final class Holder {
    private static final AccountEntityMapperFactory INSTANCE = new AccountEntityMapperFactory();
  }
}
