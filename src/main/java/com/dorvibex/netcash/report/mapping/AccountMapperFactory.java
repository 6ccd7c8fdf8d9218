/*
 * Provider that returns a new AccountMapper on every get, since the mapper takes no dependencies.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class AccountMapperFactory implements Provider {
  @Override
  public AccountMapper get() {
    return newInstance();
  }

  public static AccountMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountMapper newInstance() {
    return new AccountMapper();
  }

  /**
   * Holder class, so the JVM creates the single factory on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final AccountMapperFactory INSTANCE = new AccountMapperFactory();
  }
}
