/*
 * Provider that builds a new TransactionSummaryListMapper on every get() call, pulling a
 * TransactionSummaryMapper from the wrapped provider each time. The static create() wraps an
 * existing provider, and the static newInstance() builds the list mapper from a mapper already at
 * hand.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Provider;

public final class TransactionSummaryListMapperFactory implements Provider {
  private final Provider<TransactionSummaryMapper> mapperProvider;

  public TransactionSummaryListMapperFactory(Provider<TransactionSummaryMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TransactionSummaryListMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static TransactionSummaryListMapperFactory create(
      Provider<TransactionSummaryMapper> mapperProvider) {
    return new TransactionSummaryListMapperFactory(mapperProvider);
  }

  public static TransactionSummaryListMapper newInstance(TransactionSummaryMapper mapper) {
    return new TransactionSummaryListMapper(mapper);
  }
}
