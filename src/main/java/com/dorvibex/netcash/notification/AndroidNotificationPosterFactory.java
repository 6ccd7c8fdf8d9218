/*
 * Provides AndroidNotificationPoster instances for injection. get() pulls a Context and a Logger
 * from the held providers and builds a new poster on every call, so each call repeats the
 * constructor's manager lookup and channel registration; newInstance builds one from given values.
 */
package com.dorvibex.netcash.notification;

import android.content.Context;

import app.core.log.Logger;

import javax.inject.Provider;

public final class AndroidNotificationPosterFactory implements Provider<AndroidNotificationPoster> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public AndroidNotificationPosterFactory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AndroidNotificationPosterFactory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new AndroidNotificationPosterFactory(contextProvider, loggerProvider);
  }

  public static AndroidNotificationPoster newInstance(Context context, Logger logger) {
    return new AndroidNotificationPoster(context, logger);
  }

  @Override
  public AndroidNotificationPoster get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }
}
