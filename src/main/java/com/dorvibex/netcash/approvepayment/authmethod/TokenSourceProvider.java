/*
 * Builds a new TokenSource on each get(), asking the wrapped provider for a TokenMapper at that
 * moment; create and createSource are static shortcuts for the same two steps.
 */
package com.dorvibex.netcash.approvepayment.authmethod;

import javax.inject.Provider;

public final class TokenSourceProvider implements Provider<TokenSource> {

  private final Provider<TokenMapper> mapperProvider;

  public TokenSourceProvider(Provider<TokenMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TokenSource get() {
    return createSource(mapperProvider.get());
  }

  public static TokenSourceProvider create(Provider<TokenMapper> mapperProvider) {
    return new TokenSourceProvider(mapperProvider);
  }

  public static TokenSource createSource(TokenMapper mapper) {
    return new TokenSource(mapper);
  }
}
