/*
 * Supplies the TranslationTable: get() takes an AssetReader from its provider and returns what
 * ServiceCatalogModule.provideServiceCatalogSai builds from ServiceCatalogSAI.json. Unlike the
 * bind factories, the injected value is the module's result, not its argument.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.domain.entities.users.TranslationTable;
import asset.source.AssetReader;

import javax.inject.Provider;

public final class ProvidesServiceCatalogSaiFactory implements Provider<TranslationTable> {
  private final ServiceCatalogModule module;

  private final Provider<AssetReader> assetReaderProvider;

  public ProvidesServiceCatalogSaiFactory(
      ServiceCatalogModule module, Provider<AssetReader> assetReaderProvider) {
    this.module = module;
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public TranslationTable get() {
    // Each call reads and parses the asset again, because this factory caches nothing.
    return proxyProvideServiceCatalogSai(module, assetReaderProvider.get());
  }

  /** Runs {@link ServiceCatalogModule#provideServiceCatalogSai(AssetReader)} and null-checks its result. */
  public static TranslationTable proxyProvideServiceCatalogSai(
      ServiceCatalogModule instance, AssetReader assetReader) {
    TranslationTable provided = instance.provideServiceCatalogSai(assetReader);
    // The module returns an empty table on JSONException, so this throws only if the mapper itself
    // returns null.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
