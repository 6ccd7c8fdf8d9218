/*
 * Supplies ServiceResultChecker objects for dependency injection. It fetches a SOAP parser helper
 * from the held provider on each get() and wraps it in a new checker. The static create and
 * newInstance methods build the factory or a checker without needing a provider.
 */
package com.dorvibex.netcash.response.parser;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;

import javax.inject.Provider;

public final class ServiceResultCheckerFactory implements Provider<ServiceResultChecker> {
  private final Provider<SoapParserHelper> responseReaderProvider;

  public ServiceResultCheckerFactory(Provider<SoapParserHelper> responseReaderProvider) {
    this.responseReaderProvider = responseReaderProvider;
  }

  @Override
  public ServiceResultChecker get() {
    return newInstance(responseReaderProvider.get());
  }

  public static ServiceResultCheckerFactory create(
      Provider<SoapParserHelper> responseReaderProvider) {
    return new ServiceResultCheckerFactory(responseReaderProvider);
  }

  public static ServiceResultChecker newInstance(SoapParserHelper responseReader) {
    return new ServiceResultChecker(responseReader);
  }
}
