/*
 * Provider that returns a new TokenMapper on every get(); the factory itself is one shared
 * instance, created lazily when InstanceHolder is first loaded.
 */
package com.dorvibex.netcash.approvepayment.authmethod;

import javax.inject.Provider;

public final class TokenMapperFactory implements Provider<TokenMapper> {

  private static final class InstanceHolder {
    private static final TokenMapperFactory INSTANCE = new TokenMapperFactory();
  }

  public static TokenMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public TokenMapper get() {
    return createMapper();
  }

  public static TokenMapper createMapper() {
    return new TokenMapper();
  }
}
