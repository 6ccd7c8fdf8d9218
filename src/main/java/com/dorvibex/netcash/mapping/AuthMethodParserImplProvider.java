/*
 * Hands out AuthMethodParserImpl instances. getInstance returns one shared provider, which the JVM
 * creates on first use of the holder class. get and newInstance build a new parser on every call.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class AuthMethodParserImplProvider implements Provider {
  public static AuthMethodParserImplProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthMethodParserImpl newInstance() {
    return new AuthMethodParserImpl();
  }

  @Override
  public AuthMethodParserImpl get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AuthMethodParserImplProvider INSTANCE = new AuthMethodParserImplProvider();
  }
}
