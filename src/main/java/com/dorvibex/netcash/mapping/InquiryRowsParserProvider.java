/*
 * Builds InquiryRowsParser instances from providers for a JsonParserHelper and a StatementParser.
 * Each get call fetches both dependencies from their providers, in that order, and returns a new
 * parser, so nothing is cached here. create wraps the constructor, and newInstance builds a parser
 * straight from dependencies the caller already holds.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class InquiryRowsParserProvider implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<StatementParser> statementParserProvider;

  public InquiryRowsParserProvider(
      Provider<JsonParserHelper> readerProvider,
      Provider<StatementParser> statementParserProvider) {
    this.readerProvider = readerProvider;
    this.statementParserProvider = statementParserProvider;
  }

  public static InquiryRowsParserProvider create(
      Provider<JsonParserHelper> readerProvider,
      Provider<StatementParser> statementParserProvider) {
    return new InquiryRowsParserProvider(readerProvider, statementParserProvider);
  }

  public static InquiryRowsParser newInstance(
      JsonParserHelper reader, StatementParser inquiryRowParser) {
    return new InquiryRowsParser(reader, inquiryRowParser);
  }

  @Override
  public InquiryRowsParser get() {
    return newInstance(readerProvider.get(), statementParserProvider.get());
  }
}
