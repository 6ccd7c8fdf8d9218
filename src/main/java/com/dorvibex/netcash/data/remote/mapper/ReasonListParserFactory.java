/*
 * Provider of ReasonListParser instances. get() resolves the helper and ReasonParser providers on
 * each call and builds a new list parser through newInstance. create only stores the providers, so
 * a factory can exist before its dependencies are resolved, and newInstance accepts already built
 * objects.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class ReasonListParserFactory implements Provider<ReasonListParser> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<ReasonParser> parserProvider;

  public ReasonListParserFactory(Provider<JsonParserHelper> readerProvider,
      Provider<ReasonParser> parserProvider) {
    this.readerProvider = readerProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public ReasonListParser get() {
    return newInstance(readerProvider.get(), parserProvider.get());
  }

  public static ReasonListParserFactory create(Provider<JsonParserHelper> readerProvider,
      Provider<ReasonParser> parserProvider) {
    return new ReasonListParserFactory(readerProvider, parserProvider);
  }

  public static ReasonListParser newInstance(JsonParserHelper jsonReader,
      ReasonParser reasonParser) {
    return new ReasonListParser(jsonReader, reasonParser);
  }
}
