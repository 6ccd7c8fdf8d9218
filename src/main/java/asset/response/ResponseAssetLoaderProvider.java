/*
 * Supplies a new ResponseAssetLoader on each get call, built by newInstance around whatever reader
 * the held AssetReader provider returns at that moment.
 */
package asset.response;

import asset.source.AssetReader;

import javax.inject.Provider;

public final class ResponseAssetLoaderProvider implements Provider<ResponseAssetLoader> {

  private final Provider<AssetReader> readerProvider;

  public ResponseAssetLoaderProvider(Provider<AssetReader> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static ResponseAssetLoaderProvider create(Provider<AssetReader> readerProvider) {
    return new ResponseAssetLoaderProvider(readerProvider);
  }

  public static ResponseAssetLoader newInstance(AssetReader reader) {
    return new ResponseAssetLoader(reader);
  }

  @Override
  public ResponseAssetLoader get() {
    // The reader is requested only here, at call time, and never in the constructor.
    return newInstance(readerProvider.get());
  }
}
