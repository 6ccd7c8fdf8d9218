/*
 * Assembles a legacy filter status mapper from a date range formatter and a resource provider, and
 * pulls both from their providers inside get(). create builds the factory from two providers.
 * newInstance builds the mapper from ready values and skips the providers entirely.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a new LegacyFilterStatusMapper on every get(). Despite its name, presenterProvider supplies the
 * DateRangeFormatter, and a fresh one is requested each time.
 */
public final class DetailPresenterFactory implements Provider<LegacyFilterStatusMapper> {
  /**
   * The providers are only stored here and are not queried until get() runs.
   */
  private final Provider<DateRangeFormatter> presenterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public DetailPresenterFactory(Provider<DateRangeFormatter> presenterProvider, Provider<ResourceProvider> resourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LegacyFilterStatusMapper get() {
    // Each get() makes exactly one call to each provider, formatter first, then resources.
    return newInstance(presenterProvider.get(), resourcesProvider.get());
  }

  public static DetailPresenterFactory create(Provider<DateRangeFormatter> presenterProvider, Provider<ResourceProvider> resourcesProvider) {
    return new DetailPresenterFactory(presenterProvider, resourcesProvider);
  }

  /**
   * The caller supplies both collaborators directly, so nothing is looked up.
   */
  public static LegacyFilterStatusMapper newInstance(DateRangeFormatter presenter, ResourceProvider resources) {
    return new LegacyFilterStatusMapper(presenter, resources);
  }
}
