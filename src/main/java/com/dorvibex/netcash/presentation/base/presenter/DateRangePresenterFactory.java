/*
 * Provider that builds a new DateRangePresenterImpl on every get, pulling a DateFormatter, a
 * DateRangeFactory and a ResourceProvider from their providers at call time. The static create
 * helper wraps the three providers. newInstance builds a presenter from ready instances, passing
 * them in the order the presenter's constructor expects.
 */
package com.dorvibex.netcash.presentation.base.presenter;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class DateRangePresenterFactory implements Provider {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DateRangeFactory> dateRangeFactoryProvider;

  private final Provider<ResourceProvider> stringProviderProvider;

  public DateRangePresenterFactory(Provider<DateFormatter> dateFormatterProvider,
      Provider<DateRangeFactory> dateRangeFactoryProvider,
      Provider<ResourceProvider> stringProviderProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateRangeFactoryProvider = dateRangeFactoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public DateRangePresenterImpl get() {
    // Each provider is queried on every call, so whether presenters share collaborators depends on
    // how those providers are scoped.
    return newInstance(dateFormatterProvider.get(), dateRangeFactoryProvider.get(),
        stringProviderProvider.get());
  }

  public static DateRangePresenterFactory create(Provider<DateFormatter> dateFormatterProvider,
      Provider<DateRangeFactory> dateRangeFactoryProvider,
      Provider<ResourceProvider> stringProviderProvider) {
    return new DateRangePresenterFactory(dateFormatterProvider, dateRangeFactoryProvider, stringProviderProvider);
  }

  public static DateRangePresenterImpl newInstance(DateFormatter dateFormatter,
      DateRangeFactory dateRangeFactory, ResourceProvider stringProvider) {
    return new DateRangePresenterImpl(dateFormatter, dateRangeFactory, stringProvider);
  }
}
