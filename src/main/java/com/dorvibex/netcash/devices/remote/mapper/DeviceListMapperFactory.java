/*
 * Supplies DeviceListMapper objects to dependency injection. On every call, get asks the reader
 * provider for a SoapParserHelper and builds a new mapper from it, while newInstance builds one
 * directly from a helper the caller already has.
 */
package com.dorvibex.netcash.devices.remote.mapper;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;

import javax.inject.Provider;

public final class DeviceListMapperFactory implements Provider {
  private final Provider<SoapParserHelper> readerProvider;

  public DeviceListMapperFactory(Provider<SoapParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static DeviceListMapperFactory create(Provider<SoapParserHelper> readerProvider) {
    return new DeviceListMapperFactory(readerProvider);
  }

  public static DeviceListMapper newInstance(SoapParserHelper reader) {
    return new DeviceListMapper(reader);
  }

  @Override
  public DeviceListMapper get() {
    return newInstance(readerProvider.get());
  }
}
