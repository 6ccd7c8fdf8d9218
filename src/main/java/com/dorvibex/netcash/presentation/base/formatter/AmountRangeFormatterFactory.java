/*
 * Provider that builds a new AmountRangeFormatter on every get, taking a NumberFormatter from the
 * wrapped provider at that moment. create wraps a provider, and newInstance builds a formatter
 * directly from a ready one.
 */
package com.dorvibex.netcash.presentation.base.formatter;

import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, but get still returns the concrete formatter.
 */
public final class AmountRangeFormatterFactory implements Provider {
  private final Provider<NumberFormatter> formatterProvider;

  public AmountRangeFormatterFactory(Provider<NumberFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AmountRangeFormatter get() {
    return newInstance(formatterProvider.get());
  }

  public static AmountRangeFormatterFactory create(Provider<NumberFormatter> formatterProvider) {
    return new AmountRangeFormatterFactory(formatterProvider);
  }

  public static AmountRangeFormatter newInstance(NumberFormatter formatter) {
    return new AmountRangeFormatter(formatter);
  }
}
