/*
 * Supplies AccountSummaryMapper objects. get() and newInstance() build a new stateless mapper on
 * each call, while getInstance() returns one shared factory.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class AccountSummaryMapperFactory implements Provider<AccountSummaryMapper> {
  @Override
  public AccountSummaryMapper get() {
    return newInstance();
  }

  public static AccountSummaryMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSummaryMapper newInstance() {
    return new AccountSummaryMapper();
  }

  /**
   * Holder idiom: INSTANCE is created when getInstance() first touches this class, and Java class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final AccountSummaryMapperFactory INSTANCE = new AccountSummaryMapperFactory();
  }
}
