package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

/**
 * Creates a new InquiryRowsParser on every get(). The reader and the StatementParser are fetched
 * from their providers on each call, so their lifetime is set by those providers.
 */
public final class InquiryRowsParserProvider implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<StatementParser> inquiryRowParserProvider;

  public InquiryRowsParserProvider(
      Provider<JsonParserHelper> readerProvider,
      Provider<StatementParser> inquiryRowParserProvider) {
    this.readerProvider = readerProvider;
    this.inquiryRowParserProvider = inquiryRowParserProvider;
  }

  public static InquiryRowsParserProvider create(
      Provider<JsonParserHelper> readerProvider,
      Provider<StatementParser> inquiryRowParserProvider) {
    return new InquiryRowsParserProvider(readerProvider, inquiryRowParserProvider);
  }

  /**
   * Builds a parser directly from dependencies already resolved.
   */
  public static InquiryRowsParser newInstance(
      JsonParserHelper reader, StatementParser inquiryRowParser) {
    return new InquiryRowsParser(reader, inquiryRowParser);
  }

  @Override
  public InquiryRowsParser get() {
    return newInstance(readerProvider.get(), inquiryRowParserProvider.get());
  }
}
