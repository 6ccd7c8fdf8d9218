/*
 * Provider for ReportMapper. It holds six providers, for the date formatter, logger, resources,
 * number formatter, amount style and approval detail mapper. get asks each for a value in that
 * order and passes them to a new ReportMapper, so no mapper is cached between calls. The static
 * create builds the factory from providers, and newInstance takes ready dependencies and skips the
 * providers.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ReportMapperFactory implements Provider {
  private final Provider<DateFormatter> accountFormatterProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<NumberFormatter> formatterProvider;

  private final Provider<TransactionItemAmountStyle> spannableBuilderProvider;

  /**
   * When backed by ApprovalDetailMapperFactory, each get here also builds a new
   * ApprovalDetailMapper with its own three dependencies.
   */
  private final Provider<ApprovalDetailMapper> detailMapperProvider;

  public ReportMapperFactory(Provider<DateFormatter> accountFormatterProvider,
      Provider<Logger> loggerProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> formatterProvider,
      Provider<TransactionItemAmountStyle> spannableBuilderProvider,
      Provider<ApprovalDetailMapper> detailMapperProvider) {
    this.accountFormatterProvider = accountFormatterProvider;
    this.loggerProvider = loggerProvider;
    this.resourcesProvider = resourcesProvider;
    this.formatterProvider = formatterProvider;
    this.spannableBuilderProvider = spannableBuilderProvider;
    this.detailMapperProvider = detailMapperProvider;
  }

  public static ReportMapperFactory create(Provider<DateFormatter> accountFormatterProvider,
      Provider<Logger> loggerProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> formatterProvider,
      Provider<TransactionItemAmountStyle> spannableBuilderProvider,
      Provider<ApprovalDetailMapper> detailMapperProvider) {
    return new ReportMapperFactory(accountFormatterProvider, loggerProvider, resourcesProvider, formatterProvider, spannableBuilderProvider, detailMapperProvider);
  }

  public static ReportMapper newInstance(DateFormatter accountFormatter, Logger logger,
      ResourceProvider resources, NumberFormatter formatter,
      TransactionItemAmountStyle spannableBuilder, ApprovalDetailMapper detailMapper) {
    return new ReportMapper(accountFormatter, logger, resources, formatter, spannableBuilder, detailMapper);
  }

  @Override
  public ReportMapper get() {
    // Argument order follows the ReportMapper constructor: date formatter, logger, resources,
    // number formatter, amount style, detail mapper. All six types differ, so a swapped argument
    // fails to compile.
    return newInstance(accountFormatterProvider.get(), loggerProvider.get(), resourcesProvider.get(), formatterProvider.get(), spannableBuilderProvider.get(), detailMapperProvider.get());
  }
}
