package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Provider that builds a new BeneficiaryRowListParser on every get(). It asks both providers again
 * each time and keeps no instance.
 */
public final class BeneficiaryListParserFactory2 implements Provider<BeneficiaryRowListParser> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<BeneficiaryParser> parserProvider;

  public BeneficiaryListParserFactory2(Provider<JsonParserHelper> readerProvider,
      Provider<BeneficiaryParser> parserProvider) {
    this.readerProvider = readerProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public BeneficiaryRowListParser get() {
    return newInstance(readerProvider.get(), parserProvider.get());
  }

  public static BeneficiaryListParserFactory2 create(Provider<JsonParserHelper> readerProvider,
      Provider<BeneficiaryParser> parserProvider) {
    return new BeneficiaryListParserFactory2(readerProvider, parserProvider);
  }

  public static BeneficiaryRowListParser newInstance(JsonParserHelper jsonReader,
      BeneficiaryParser beneficiaryParser) {
    return new BeneficiaryRowListParser(jsonReader, beneficiaryParser);
  }
}
