/*
 * Provider that builds a new PositivePayMapper on each get(), resolving all six dependencies from
 * their own providers at that moment; newInstance takes ready-made dependencies instead. Both pass
 * arguments in the PositivePayMapper constructor's order: date formatter, logger, resources,
 * number formatter, amount style, then row mapper. That order differs from the order of that
 * class's fields, so any change to that constructor's signature must be mirrored in newInstance
 * and create.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import javax.inject.Provider;

public final class PositivePayMapperFactory implements Provider {
  private final Provider<DateFormatter> valueFormatter;

  private final Provider<Logger> logger;

  private final Provider<ResourceProvider> resources;

  private final Provider<NumberFormatter> amountFormatter;

  private final Provider<TransactionItemAmountStyle> spanFormatter;

  /**
   * Supplies the PositivePayRowMapper2 that fills each row's detail list. It is fetched afresh
   * with every get(), so whether mappers share it depends on this provider's scope.
   */
  private final Provider<PositivePayRowMapper2> rowMapper;

  public PositivePayMapperFactory(Provider<DateFormatter> valueFormatter, Provider<Logger> logger, Provider<ResourceProvider> resources, Provider<NumberFormatter> amountFormatter, Provider<TransactionItemAmountStyle> spanFormatter, Provider<PositivePayRowMapper2> rowMapper) {
    this.valueFormatter = valueFormatter;
    this.logger = logger;
    this.resources = resources;
    this.amountFormatter = amountFormatter;
    this.spanFormatter = spanFormatter;
    this.rowMapper = rowMapper;
  }

  public static PositivePayMapperFactory create(Provider<DateFormatter> valueFormatter, Provider<Logger> logger, Provider<ResourceProvider> resources, Provider<NumberFormatter> amountFormatter, Provider<TransactionItemAmountStyle> spanFormatter, Provider<PositivePayRowMapper2> rowMapper) {
    return new PositivePayMapperFactory(valueFormatter, logger, resources, amountFormatter, spanFormatter, rowMapper);
  }

  public static PositivePayMapper newInstance(DateFormatter valueFormatter, Logger logger,
      ResourceProvider resources, NumberFormatter amountFormatter,
      TransactionItemAmountStyle spanFormatter, PositivePayRowMapper2 rowMapper) {
    return new PositivePayMapper(valueFormatter, logger, resources, amountFormatter, spanFormatter, rowMapper);
  }

  @Override
  public PositivePayMapper get() {
    return newInstance(valueFormatter.get(), logger.get(), resources.get(), amountFormatter.get(), spanFormatter.get(), rowMapper.get());
  }
}
