package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Provider that builds a new BeneficiaryListParser2 on every get(). It asks both providers again
 * each time and keeps no instance.
 */
public final class BeneficiaryListParserFactory2 implements Provider<BeneficiaryListParser2> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<BeneficiaryParser> parserProvider;

  public BeneficiaryListParserFactory2(Provider<JsonParserHelper> readerProvider,
      Provider<BeneficiaryParser> parserProvider) {
    this.readerProvider = readerProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public BeneficiaryListParser2 get() {
    return newInstance(readerProvider.get(), parserProvider.get());
  }

  public static BeneficiaryListParserFactory2 create(Provider<JsonParserHelper> readerProvider,
      Provider<BeneficiaryParser> parserProvider) {
    return new BeneficiaryListParserFactory2(readerProvider, parserProvider);
  }

  public static BeneficiaryListParser2 newInstance(JsonParserHelper jsonReader,
      BeneficiaryParser beneficiaryParser) {
    return new BeneficiaryListParser2(jsonReader, beneficiaryParser);
  }
}
