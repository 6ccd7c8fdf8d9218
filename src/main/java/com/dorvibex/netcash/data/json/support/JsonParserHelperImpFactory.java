/*
 * Provider that builds a new JsonParserHelperImp on every get, fetches a logger from the injected
 * provider and sets it through JsonParserHelperImpInjector before returning the helper.
 * newJsonParserHelperImp alone leaves the logger null, so its result needs injectLogger before any
 * parse that can fail.
 */
package com.dorvibex.netcash.data.json.support;

import app.core.log.Logger;

import javax.inject.Provider;

public final class JsonParserHelperImpFactory implements Provider<JsonParserHelperImp> {
  private final Provider<Logger> loggerProvider;

  public JsonParserHelperImpFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public JsonParserHelperImp get() {
    JsonParserHelperImp instance = newJsonParserHelperImp();
    JsonParserHelperImpInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static JsonParserHelperImpFactory create(Provider<Logger> loggerProvider) {
    return new JsonParserHelperImpFactory(loggerProvider);
  }

  public static JsonParserHelperImp newJsonParserHelperImp() {
    return new JsonParserHelperImp();
  }
}
