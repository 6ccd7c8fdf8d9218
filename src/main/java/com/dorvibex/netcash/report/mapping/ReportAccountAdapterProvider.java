/*
 * Injection factory that creates a new ReportAccountAdapter on each get, with the StringItemMapper
 * fetched from its provider at that time.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class ReportAccountAdapterProvider implements Provider<ReportAccountAdapter> {
  private final Provider<StringItemMapper> mapperProvider;

  public ReportAccountAdapterProvider(Provider<StringItemMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static ReportAccountAdapterProvider create(Provider<StringItemMapper> mapperProvider) {
    return new ReportAccountAdapterProvider(mapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a StringItemMapper and need no
   * provider.
   */
  public static ReportAccountAdapter newInstance(StringItemMapper mapper) {
    return new ReportAccountAdapter(mapper);
  }

  @Override
  public ReportAccountAdapter get() {
    return newInstance(mapperProvider.get());
  }
}
