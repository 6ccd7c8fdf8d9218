/*
 * Injection factory that builds a new ReportItemListMapper on each get, fetching the
 * ReportItemMapper from its provider on each call.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class ReportItemListMapperProvider implements Provider<ReportItemListMapper> {
  private final Provider<ReportItemMapper> itemMapperProvider;

  public ReportItemListMapperProvider(Provider<ReportItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  public static ReportItemListMapperProvider create(Provider<ReportItemMapper> itemMapperProvider) {
    return new ReportItemListMapperProvider(itemMapperProvider);
  }

  /**
   * Static path that builds the list mapper directly from an existing item mapper.
   */
  public static ReportItemListMapper newInstance(ReportItemMapper itemMapper) {
    return new ReportItemListMapper(itemMapper);
  }

  @Override
  public ReportItemListMapper get() {
    return newInstance(itemMapperProvider.get());
  }
}
