/*
 * Supplies a new AssetFileReader on each get call, wrapping whatever AssetManager the held
 * provider returns at that moment.
 */
package asset.source;

import android.content.res.AssetManager;

import javax.inject.Provider;

public final class AssetReaderProvider implements Provider<AssetFileReader> {

  private final Provider<AssetManager> assetsProvider;

  public AssetReaderProvider(Provider<AssetManager> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  public static AssetReaderProvider create(Provider<AssetManager> assetsProvider) {
    return new AssetReaderProvider(assetsProvider);
  }

  public static AssetFileReader newInstance(AssetManager assets) {
    return new AssetFileReader(assets);
  }

  @Override
  public AssetFileReader get() {
    // The asset manager is requested here on each call rather than stored at construction.
    return newInstance(assetsProvider.get());
  }
}
