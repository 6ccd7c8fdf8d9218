/*
 * Provider that builds an AccountViewMapper from providers of its masker, number formatter and two
 * balance styles.
 */
package com.dorvibex.netcash.consult.mapper;

import com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle;
import com.dorvibex.netcash.presentation.amountstyle.TotalBalanceStyle;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

import app.masking.Masker;

public final class AccountViewMapperFactory implements Provider<AccountViewMapper> {
  /**
   * Each field supplies one constructor argument of AccountViewMapper, and all are read only
   * inside get.
   */
  private final Provider<Masker> formatterProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  private final Provider<AvailableBalanceStyle> primarySpansProvider;

  private final Provider<TotalBalanceStyle> secondarySpansProvider;

  public AccountViewMapperFactory(Provider<Masker> formatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<AvailableBalanceStyle> primarySpansProvider,
      Provider<TotalBalanceStyle> secondarySpansProvider) {
    this.formatterProvider = formatterProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.primarySpansProvider = primarySpansProvider;
    this.secondarySpansProvider = secondarySpansProvider;
  }

  @Override
  public AccountViewMapper get() {
    // All four providers are asked on every call, in constructor order, and a new mapper is
    // returned each time.
    return newInstance(formatterProvider.get(), amountFormatterProvider.get(), primarySpansProvider.get(), secondarySpansProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static AccountViewMapperFactory create(Provider<Masker> formatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<AvailableBalanceStyle> primarySpansProvider,
      Provider<TotalBalanceStyle> secondarySpansProvider) {
    return new AccountViewMapperFactory(formatterProvider, amountFormatterProvider, primarySpansProvider, secondarySpansProvider);
  }

  /**
   * Direct construction path for callers that already hold the four collaborators; the style
   * arguments keep the primary-then-secondary order the mapper expects.
   */
  public static AccountViewMapper newInstance(Masker formatter, NumberFormatter amountFormatter,
      AvailableBalanceStyle primarySpans, TotalBalanceStyle secondarySpans) {
    return new AccountViewMapper(formatter, amountFormatter, primarySpans, secondarySpans);
  }
}
