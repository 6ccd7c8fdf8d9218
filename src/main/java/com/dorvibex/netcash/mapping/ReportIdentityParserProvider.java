/*
 * Builds ReportIdentityParser instances. Each get call fetches a JsonParserHelper from the stored
 * provider and returns a new parser. create wraps the constructor, and newInstance takes a ready
 * helper.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class ReportIdentityParserProvider implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  public ReportIdentityParserProvider(Provider<JsonParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static ReportIdentityParserProvider create(Provider<JsonParserHelper> readerProvider) {
    return new ReportIdentityParserProvider(readerProvider);
  }

  public static ReportIdentityParser newInstance(JsonParserHelper reader) {
    return new ReportIdentityParser(reader);
  }

  @Override
  public ReportIdentityParser get() {
    return newInstance(readerProvider.get());
  }
}
