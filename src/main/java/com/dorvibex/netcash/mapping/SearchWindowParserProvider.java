/*
 * Builds SearchWindowParser instances. Each get call fetches a JsonParserHelper from the stored
 * provider and returns a new parser. create wraps the constructor, and newInstance takes a ready
 * helper.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class SearchWindowParserProvider implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  public SearchWindowParserProvider(Provider<JsonParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static SearchWindowParserProvider create(Provider<JsonParserHelper> readerProvider) {
    return new SearchWindowParserProvider(readerProvider);
  }

  public static SearchWindowParser newInstance(JsonParserHelper reader) {
    return new SearchWindowParser(reader);
  }

  @Override
  public SearchWindowParser get() {
    return newInstance(readerProvider.get());
  }
}
