/*
 * Provider that creates AccountDetailsParser instances. get() resolves the helper provider and
 * hands the result to newInstance, which calls the constructor directly. create only wraps the
 * provider, so nothing is resolved until get() runs, and every call yields a new parser.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class AccountDetailsParserFactory implements Provider<AccountDetailsParser> {
  private final Provider<JsonParserHelper> readerProvider;

  public AccountDetailsParserFactory(Provider<JsonParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  @Override
  public AccountDetailsParser get() {
    return newInstance(readerProvider.get());
  }

  public static AccountDetailsParserFactory create(Provider<JsonParserHelper> readerProvider) {
    return new AccountDetailsParserFactory(readerProvider);
  }

  public static AccountDetailsParser newInstance(JsonParserHelper jsonReader) {
    return new AccountDetailsParser(jsonReader);
  }
}
