/*
 * Supplies QueryResponseParser instances through the Provider interface. create() returns one
 * shared factory, built lazily by the holder class, while get() and newInstance() build a new
 * parser on every call.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

public final class QueryResponseParserFactory implements Provider<QueryResponseParser> {
  @Override public QueryResponseParser get() {
    return newInstance();
  }

  public static QueryResponseParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link QueryResponseParser#QueryResponseParser()}. */
  public static QueryResponseParser newInstance() {
    return new QueryResponseParser();
  }

  private static final class InstanceHolder {
    private static final QueryResponseParserFactory INSTANCE = new QueryResponseParserFactory();
  }
}
