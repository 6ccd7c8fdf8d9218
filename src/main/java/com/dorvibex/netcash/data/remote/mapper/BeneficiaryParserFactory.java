/*
 * Provider for BeneficiaryParser. get() asks the helper provider for a JsonParserHelper and builds
 * a fresh parser through newInstance, while create merely stores the provider, so resolution waits
 * until get() is called.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class BeneficiaryParserFactory implements Provider<BeneficiaryParser> {
  private final Provider<JsonParserHelper> readerProvider;

  public BeneficiaryParserFactory(Provider<JsonParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  @Override
  public BeneficiaryParser get() {
    return newInstance(readerProvider.get());
  }

  public static BeneficiaryParserFactory create(Provider<JsonParserHelper> readerProvider) {
    return new BeneficiaryParserFactory(readerProvider);
  }

  public static BeneficiaryParser newInstance(JsonParserHelper jsonReader) {
    return new BeneficiaryParser(jsonReader);
  }
}
