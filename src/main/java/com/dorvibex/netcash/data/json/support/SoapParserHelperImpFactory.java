/*
 * Provider that builds a new SoapParserHelperImp on every get and passes it, together with a
 * logger taken from the injected provider, to RequestFieldSetter.injectSession before returning
 * it. create and newSoapParserHelperImp are static shortcuts.
 */
package com.dorvibex.netcash.data.json.support;

import app.core.log.Logger;

import javax.inject.Provider;

public final class SoapParserHelperImpFactory implements Provider<SoapParserHelperImp> {
  private final Provider<Logger> loggerProvider;

  public SoapParserHelperImpFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SoapParserHelperImp get() {
    SoapParserHelperImp instance = newSoapParserHelperImp();
    RequestFieldSetter.injectSession(instance, loggerProvider.get());
    return instance;
  }

  public static SoapParserHelperImpFactory create(Provider<Logger> loggerProvider) {
    return new SoapParserHelperImpFactory(loggerProvider);
  }

  public static SoapParserHelperImp newSoapParserHelperImp() {
    return new SoapParserHelperImp();
  }
}
