/*
 * Builds UnreadAlertsParser instances. Each get call fetches a JsonParserHelper from the stored
 * provider and returns a new parser. create wraps the constructor, and newInstance takes a ready
 * helper.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class UnreadAlertsParserProvider implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  public UnreadAlertsParserProvider(Provider<JsonParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static UnreadAlertsParserProvider create(Provider<JsonParserHelper> readerProvider) {
    return new UnreadAlertsParserProvider(readerProvider);
  }

  public static UnreadAlertsParser newInstance(JsonParserHelper reader) {
    return new UnreadAlertsParser(reader);
  }

  @Override
  public UnreadAlertsParser get() {
    return newInstance(readerProvider.get());
  }
}
