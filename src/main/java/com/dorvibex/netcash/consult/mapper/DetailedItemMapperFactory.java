/*
 * Provider that builds a DetailedItemMapper from providers of its masker, number formatter and the
 * two Pnl01 amount styles.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.presentation.amountstyle.pnl.Pnl01Amount01Style;
import com.dorvibex.netcash.presentation.amountstyle.pnl.Pnl01Amount02Style;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.masking.Masker;

public final class DetailedItemMapperFactory implements Provider<DetailedItemMapper> {
  /**
   * Supplies the Masker for the mapper's masked description.
   */
  private final Provider<Masker> numberFormatterProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  /**
   * Style for the first balance span of each row.
   */
  private final Provider<Pnl01Amount01Style> primarySpansProvider;

  /**
   * Style for the second span and, on the detailed path, the hold span.
   */
  private final Provider<Pnl01Amount02Style> secondarySpansProvider;

  public DetailedItemMapperFactory(Provider<Masker> numberFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<Pnl01Amount01Style> primarySpansProvider,
      Provider<Pnl01Amount02Style> secondarySpansProvider) {
    this.numberFormatterProvider = numberFormatterProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.primarySpansProvider = primarySpansProvider;
    this.secondarySpansProvider = secondarySpansProvider;
  }

  @Override
  public DetailedItemMapper get() {
    // Every call asks all four providers in constructor order and returns a new mapper.
    return newInstance(numberFormatterProvider.get(), amountFormatterProvider.get(), primarySpansProvider.get(), secondarySpansProvider.get());
  }

  /**
   * Only captures the providers; no mapper is built here.
   */
  public static DetailedItemMapperFactory create(Provider<Masker> numberFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<Pnl01Amount01Style> primarySpansProvider,
      Provider<Pnl01Amount02Style> secondarySpansProvider) {
    return new DetailedItemMapperFactory(numberFormatterProvider, amountFormatterProvider, primarySpansProvider, secondarySpansProvider);
  }

  /**
   * Builds a mapper from already resolved collaborators, with the masker first, as the constructor
   * expects.
   */
  public static DetailedItemMapper newInstance(Masker numberFormatter,
      NumberFormatter amountFormatter, Pnl01Amount01Style primarySpans,
      Pnl01Amount02Style secondarySpans) {
    return new DetailedItemMapper(numberFormatter, amountFormatter, primarySpans, secondarySpans);
  }
}
