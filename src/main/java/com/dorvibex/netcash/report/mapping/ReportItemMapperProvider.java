/*
 * Factory for ReportItemMapper, which needs no dependencies: get returns a new mapper each time,
 * while the factory itself is one shared, lazily created instance.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class ReportItemMapperProvider implements Provider<ReportItemMapper> {
  public static ReportItemMapperProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ReportItemMapper newMapper() {
    return new ReportItemMapper();
  }

  @Override
  public ReportItemMapper get() {
    return newMapper();
  }

  /**
   * Holder class: the instance is created when getInstance first uses this class.
   */
  private static final class SingletonHolder {
    private static final ReportItemMapperProvider INSTANCE = new ReportItemMapperProvider();
  }
}
