/*
 * Hands the AssetManager from assetProvider to AppModule.provideWidgetStore and returns the
 * resulting CustomWidgetUtils, rejecting null. The static method lets code that already holds an
 * AppModule and an AssetManager skip the Provider.
 */
package com.dorvibex.netcash.di.providers;

import android.content.res.AssetManager;

import com.dorvibex.netcash.base.widget.CustomWidgetUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of CustomWidgetUtils. AppModule builds it from the AssetManager supplied by
 * assetProvider.
 */
public final class ProvidedLocationWidgetFactory implements Provider {
  private final AppModule module;

  private final javax.inject.Provider<AssetManager> assetProvider;

  public ProvidedLocationWidgetFactory(AppModule module,
      javax.inject.Provider<AssetManager> assetProvider) {
    this.module = module;
    this.assetProvider = assetProvider;
  }

  public static ProvidedLocationWidgetFactory create(AppModule module,
      javax.inject.Provider<AssetManager> assetProvider) {
    return new ProvidedLocationWidgetFactory(module, assetProvider);
  }

  public static CustomWidgetUtils provideLocationWidget(AppModule instance,
      AssetManager asset) {
    CustomWidgetUtils script = instance.provideWidgetStore(asset);
    // A null result from provideWidgetStore throws NullPointerException with this message.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomWidgetUtils get() {
    // assetProvider is asked again on every get().
    return provideLocationWidget(module, assetProvider.get());
  }
}
