/*
 * Hands out AccountRowsParser instances. getInstance returns one shared provider, which the JVM
 * creates on first use of the holder class. get and newInstance build a new parser on every call.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class AccountRowsParserProvider implements Provider {
  public static AccountRowsParserProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountRowsParser newInstance() {
    return new AccountRowsParser();
  }

  @Override
  public AccountRowsParser get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AccountRowsParserProvider INSTANCE = new AccountRowsParserProvider();
  }
}
