package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

/**
 * Provider for PaymentDetailsMapperWrapper. Each get() asks summaryMapper for a ReportRecordMapper and
 * wraps it in a new instance.
 */
public final class SummaryFactory implements Provider {
  private final Provider<ReportRecordMapper> summaryMapper;

  public SummaryFactory(Provider<ReportRecordMapper> summaryMapper) {
    this.summaryMapper = summaryMapper;
  }

  public static SummaryFactory create(Provider<ReportRecordMapper> summaryMapper) {
    return new SummaryFactory(summaryMapper);
  }

  public static PaymentDetailsMapperWrapper newInstance(ReportRecordMapper summaryMapper) {
    return new PaymentDetailsMapperWrapper(summaryMapper);
  }

  @Override
  public PaymentDetailsMapperWrapper get() {
    return newInstance(summaryMapper.get());
  }
}
