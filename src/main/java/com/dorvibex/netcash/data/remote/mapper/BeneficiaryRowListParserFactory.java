/*
 * Supplies BeneficiaryRowListParser instances with both of their dependencies. create only records
 * the two providers, so no dependency is resolved until get() runs, and newInstance skips
 * providers and takes ready objects. The helper for the list parser and the BeneficiaryParser it
 * receives are fetched separately, so whether that parser holds the same helper object depends on
 * the providers passed in.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Provider that builds a new BeneficiaryRowListParser on every get(). It asks both providers again
 * each time and keeps no instance.
 */
public final class BeneficiaryRowListParserFactory implements Provider<BeneficiaryRowListParser> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<BeneficiaryParser> parserProvider;

  public BeneficiaryRowListParserFactory(Provider<JsonParserHelper> readerProvider,
      Provider<BeneficiaryParser> parserProvider) {
    this.readerProvider = readerProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public BeneficiaryRowListParser get() {
    return newInstance(readerProvider.get(), parserProvider.get());
  }

  public static BeneficiaryRowListParserFactory create(Provider<JsonParserHelper> readerProvider,
      Provider<BeneficiaryParser> parserProvider) {
    return new BeneficiaryRowListParserFactory(readerProvider, parserProvider);
  }

  public static BeneficiaryRowListParser newInstance(JsonParserHelper jsonReader,
      BeneficiaryParser beneficiaryParser) {
    return new BeneficiaryRowListParser(jsonReader, beneficiaryParser);
  }
}
