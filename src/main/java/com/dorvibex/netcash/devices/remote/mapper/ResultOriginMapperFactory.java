/*
 * Supplies ResultOriginMapper objects to dependency injection. On every call, get asks the reader
 * provider for a SoapParserHelper and builds a new mapper from it, while newInstance builds one
 * directly from a helper the caller already has.
 */
package com.dorvibex.netcash.devices.remote.mapper;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;

import javax.inject.Provider;

public final class ResultOriginMapperFactory implements Provider {
  private final Provider<SoapParserHelper> readerProvider;

  public ResultOriginMapperFactory(Provider<SoapParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static ResultOriginMapperFactory create(Provider<SoapParserHelper> readerProvider) {
    return new ResultOriginMapperFactory(readerProvider);
  }

  public static ResultOriginMapper newInstance(SoapParserHelper reader) {
    return new ResultOriginMapper(reader);
  }

  @Override
  public ResultOriginMapper get() {
    return newInstance(readerProvider.get());
  }
}
