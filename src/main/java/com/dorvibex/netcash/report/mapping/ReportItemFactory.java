/*
 * Provider whose get() builds a new PositivePayReportMapper, not a PositivePayMapper, from six
 * providers resolved at call time; newInstance builds the same object from dependencies already in
 * hand. Arguments pass in one fixed order: date formatter, logger, resources, number formatter,
 * amount style, then item mapper. This order must stay aligned with the PositivePayReportMapper
 * constructor.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import javax.inject.Provider;

public final class ReportItemFactory implements Provider {
  private final Provider<DateFormatter> valueFormatter;

  private final Provider<Logger> logger;

  private final Provider<ResourceProvider> resources;

  private final Provider<NumberFormatter> amountFormatter;

  private final Provider<TransactionItemAmountStyle> spanFormatter;

  /**
   * Typed as PositivePayRowMapper, which is a different type from the PositivePayRowMapper2 that
   * PositivePayMapperFactory supplies, so the two factories feed different detail-row mappers.
   */
  private final Provider<PositivePayRowMapper> itemMapper;

  public ReportItemFactory(Provider<DateFormatter> valueFormatter, Provider<Logger> logger, Provider<ResourceProvider> resources, Provider<NumberFormatter> amountFormatter, Provider<TransactionItemAmountStyle> spanFormatter, Provider<PositivePayRowMapper> itemMapper) {
    this.valueFormatter = valueFormatter;
    this.logger = logger;
    this.resources = resources;
    this.amountFormatter = amountFormatter;
    this.spanFormatter = spanFormatter;
    this.itemMapper = itemMapper;
  }

  public static ReportItemFactory create(Provider<DateFormatter> valueFormatter, Provider<Logger> logger, Provider<ResourceProvider> resources, Provider<NumberFormatter> amountFormatter, Provider<TransactionItemAmountStyle> spanFormatter, Provider<PositivePayRowMapper> itemMapper) {
    return new ReportItemFactory(valueFormatter, logger, resources, amountFormatter, spanFormatter, itemMapper);
  }

  public static PositivePayReportMapper newInstance(DateFormatter valueFormatter, Logger logger,
      ResourceProvider resources, NumberFormatter amountFormatter,
      TransactionItemAmountStyle spanFormatter, PositivePayRowMapper itemMapper) {
    return new PositivePayReportMapper(valueFormatter, logger, resources, amountFormatter, spanFormatter, itemMapper);
  }

  @Override
  public PositivePayReportMapper get() {
    // Every call resolves all six providers and returns a distinct instance.
    return newInstance(valueFormatter.get(), logger.get(), resources.get(), amountFormatter.get(), spanFormatter.get(), itemMapper.get());
  }
}
