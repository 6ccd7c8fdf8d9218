/*
 * Hands out EmailParser instances. getInstance returns one shared provider, which the JVM creates
 * on first use of the holder class. get and newInstance build a new parser on every call.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class EmailParserProvider implements Provider {
  public static EmailParserProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailParser newInstance() {
    return new EmailParser();
  }

  @Override
  public EmailParser get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final EmailParserProvider INSTANCE = new EmailParserProvider();
  }
}
