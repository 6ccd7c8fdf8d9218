/*
 * Supplies SessionMapper objects to dependency injection. On every call, get asks the reader
 * provider for a SoapParserHelper and builds a new mapper from it, while newInstance builds one
 * directly from a given helper.
 */
package com.dorvibex.netcash.devices.remote.mapper;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;

import javax.inject.Provider;

public final class SessionMapperFactory implements Provider {
  private final Provider<SoapParserHelper> readerProvider;

  public SessionMapperFactory(Provider<SoapParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static SessionMapperFactory create(Provider<SoapParserHelper> readerProvider) {
    return new SessionMapperFactory(readerProvider);
  }

  public static SessionMapper newInstance(SoapParserHelper reader) {
    return new SessionMapper(reader);
  }

  @Override
  public SessionMapper get() {
    return newInstance(readerProvider.get());
  }
}
