/*
 * Supplies AccountItemMapper objects. get() and newInstance() build a new mapper on every call,
 * while getInstance() returns one shared factory.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class AccountItemMapperFactory implements Provider<AccountItemMapper> {
  @Override
  public AccountItemMapper get() {
    return newInstance();
  }

  public static AccountItemMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountItemMapper newInstance() {
    return new AccountItemMapper();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to getInstance(), and Java class
   * initialization makes that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final AccountItemMapperFactory INSTANCE = new AccountItemMapperFactory();
  }
}
