/*
 * Injection factory for ReportMapper3: it keeps one provider per constructor dependency, and on
 * each get it resolves all six in constructor order to build a new mapper. newInstance offers the
 * same construction without providers.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;

public final class ReportMapperProvider implements Provider<ReportMapper3> {
  /**
   * Supplies the DateFormatter that formats the row's opening date.
   */
  private final Provider<DateFormatter> accountMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<NumberFormatter> formatterProvider;

  /**
   * Supplies the TransactionItemAmountStyle that styles the amount text.
   */
  private final Provider<TransactionItemAmountStyle> spannableFactoryProvider;

  /**
   * Supplies the PaymentDetailMapper whose output becomes the row's last field.
   */
  private final Provider<PaymentDetailMapper> attachmentMapperProvider;

  public ReportMapperProvider(Provider<DateFormatter> accountMapperProvider, Provider<Logger> loggerProvider, Provider<ResourceProvider> resourcesProvider, Provider<NumberFormatter> formatterProvider, Provider<TransactionItemAmountStyle> spannableFactoryProvider, Provider<PaymentDetailMapper> attachmentMapperProvider) {
    this.accountMapperProvider = accountMapperProvider;
    this.loggerProvider = loggerProvider;
    this.resourcesProvider = resourcesProvider;
    this.formatterProvider = formatterProvider;
    this.spannableFactoryProvider = spannableFactoryProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  public static ReportMapperProvider create(Provider<DateFormatter> accountMapperProvider, Provider<Logger> loggerProvider, Provider<ResourceProvider> resourcesProvider, Provider<NumberFormatter> formatterProvider, Provider<TransactionItemAmountStyle> spannableFactoryProvider, Provider<PaymentDetailMapper> attachmentMapperProvider) {
    return new ReportMapperProvider(accountMapperProvider, loggerProvider, resourcesProvider, formatterProvider, spannableFactoryProvider, attachmentMapperProvider);
  }

  /**
   * Arguments follow the ReportMapper3 constructor order: date formatter, logger, resources,
   * number formatter, amount style, payment detail mapper.
   */
  public static ReportMapper3 newInstance(DateFormatter accountMapper, Logger logger, ResourceProvider resources, NumberFormatter formatter, TransactionItemAmountStyle spannableFactory, PaymentDetailMapper attachmentMapper) {
    return new ReportMapper3(accountMapper, logger, resources, formatter, spannableFactory, attachmentMapper);
  }

  @Override
  public ReportMapper3 get() {
    // Every get builds a new ReportMapper3; whether its dependencies are shared with other
    // instances depends on how each provider is scoped.
    return newInstance(accountMapperProvider.get(), loggerProvider.get(), resourcesProvider.get(), formatterProvider.get(), spannableFactoryProvider.get(), attachmentMapperProvider.get());
  }
}
