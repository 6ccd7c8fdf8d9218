/*
 * Supplies a ClipboardWriter. get() pulls an AndroidClipboard from its provider and passes it to
 * NetcashModule.bindAnalytics, which returns the same object typed as ClipboardWriter. The static
 * provideAnalytics does the module call and the null check, so it works without a factory
 * instance; a null result throws NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import app.clip.android.AndroidClipboard;
import app.clip.android.ClipboardWriter;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsFactory implements Provider<ClipboardWriter> {
  private final NetcashModule module;

  private final Provider<AndroidClipboard> androidClipboardProvider;

  public AnalyticsFactory(NetcashModule module,
      Provider<AndroidClipboard> androidClipboardProvider) {
    this.module = module;
    this.androidClipboardProvider = androidClipboardProvider;
  }

  @Override
  public ClipboardWriter get() {
    // The provider is asked again on every get(). bindAnalytics is marked @Singleton in
    // NetcashModule, but nothing in this class keeps the result.
    return provideAnalytics(module, androidClipboardProvider.get());
  }

  public static AnalyticsFactory create(NetcashModule module,
      Provider<AndroidClipboard> androidClipboardProvider) {
    return new AnalyticsFactory(module, androidClipboardProvider);
  }

  public static ClipboardWriter provideAnalytics(NetcashModule module,
      AndroidClipboard androidClipboard) {
    ClipboardWriter i = module.bindAnalytics(androidClipboard);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
