/*
 * Supplies JsonResponseReader objects for dependency injection. It asks the held provider for a
 * transformer on each get() and wraps it in a new reader. The static create and newInstance
 * methods build the factory or a reader without a provider.
 */
package com.dorvibex.netcash.response.parser;

import com.dorvibex.netcash.api.callbacks.RequestTransformer;

import javax.inject.Provider;

public final class JsonResponseReaderFactory implements Provider<JsonResponseReader> {
  private final Provider<RequestTransformer> validatorProvider;

  public JsonResponseReaderFactory(Provider<RequestTransformer> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public JsonResponseReader get() {
    return newInstance(validatorProvider.get());
  }

  public static JsonResponseReaderFactory create(
      Provider<RequestTransformer> validatorProvider) {
    return new JsonResponseReaderFactory(validatorProvider);
  }

  public static JsonResponseReader newInstance(RequestTransformer validator) {
    return new JsonResponseReader(validator);
  }
}
