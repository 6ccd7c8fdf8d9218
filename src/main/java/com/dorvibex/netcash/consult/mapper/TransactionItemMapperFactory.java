/*
 * Supplies TransactionItemMapper objects for dependency injection. It holds providers for the
 * details mapper, the number formatter and the amount style; get() resolves each at call time and
 * passes them through newInstance to the mapper constructor, so each call returns a new mapper.
 * The details mapper it receives is the one TransactionItemMapper calls to fill each item's list
 * of detail rows.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

/**
 * Class that provides TransactionItemMapper instances.
 */
public final class TransactionItemMapperFactory implements Provider {
  private final Provider<TransactionDetailsMapper> detailsMapperProvider;
  private final Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> amountFormatterProvider;
  /**
   * Its value becomes the mapper's colorizer, which styles the formatted amount after the amount
   * of a DR transaction has been negated.
   */
  private final Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle> colorizerProvider;

  public TransactionItemMapperFactory(
      Provider<TransactionDetailsMapper> detailsMapperProvider,
      Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> amountFormatterProvider,
      Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle> colorizerProvider) {
    this.detailsMapperProvider = detailsMapperProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.colorizerProvider = colorizerProvider;
  }

  public static TransactionItemMapperFactory create(
      Provider<TransactionDetailsMapper> detailsMapperProvider,
      Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> amountFormatterProvider,
      Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle> colorizerProvider) {
    return new TransactionItemMapperFactory(detailsMapperProvider, amountFormatterProvider, colorizerProvider);
  }

  public static TransactionItemMapper newInstance(
          TransactionDetailsMapper detailsMapper,
          com.dorvibex.netcash.formatter.number.NumberFormatter amountFormatter,
          com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle colorizer) {
    return new TransactionItemMapper(detailsMapper, amountFormatter, colorizer);
  }

  /**
   * Each call builds a new mapper; whether its three dependencies are shared between mappers
   * depends on what the providers return.
   */
  @Override
  public TransactionItemMapper get() {
    return newInstance(
        detailsMapperProvider.get(),
        amountFormatterProvider.get(),
        colorizerProvider.get()
    );
  }
}
