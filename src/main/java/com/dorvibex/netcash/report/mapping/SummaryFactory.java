package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

/**
 * Provider for PaymentDetailsMapperWrapper. Each get() asks summaryMapper for a ReportMapper2 and
 * wraps it in a new instance.
 */
public final class SummaryFactory implements Provider {
  private final Provider<ReportMapper2> summaryMapper;

  public SummaryFactory(Provider<ReportMapper2> summaryMapper) {
    this.summaryMapper = summaryMapper;
  }

  public static SummaryFactory create(Provider<ReportMapper2> summaryMapper) {
    return new SummaryFactory(summaryMapper);
  }

  public static PaymentDetailsMapperWrapper newInstance(ReportMapper2 summaryMapper) {
    return new PaymentDetailsMapperWrapper(summaryMapper);
  }

  @Override
  public PaymentDetailsMapperWrapper get() {
    return newInstance(summaryMapper.get());
  }
}
