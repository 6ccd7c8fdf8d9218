/*
 * Supplies NotificationMapper for injection from two providers, one for DateFormatter and one for
 * ResourceProvider. get resolves both on each call and passes them to newInstance in that order,
 * so every call yields a new mapper built from freshly requested dependencies.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class NotificationMapperFactory implements Provider {
  /**
   * Provides the DateFormatter that the mapper stores as its notificationRepository field and uses
   * to format message dates.
   */
  private final Provider<DateFormatter> repositoryProvider;
  private final Provider<ResourceProvider> preferencesProvider;

  public NotificationMapperFactory(
      Provider<DateFormatter> repositoryProvider,
      Provider<ResourceProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static NotificationMapperFactory create(
      Provider<DateFormatter> repositoryProvider,
      Provider<ResourceProvider> preferencesProvider) {
    return new NotificationMapperFactory(repositoryProvider, preferencesProvider);
  }

  public static NotificationMapper newInstance(
      DateFormatter repository, ResourceProvider preferences) {
    return new NotificationMapper(repository, preferences);
  }

  @Override
  public NotificationMapper get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }
}
