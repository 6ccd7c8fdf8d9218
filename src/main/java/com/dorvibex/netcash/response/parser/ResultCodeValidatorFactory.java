/*
 * Supplies ResultCodeValidator objects for dependency injection. It takes a JSON helper from the
 * held provider on each get() and builds a new validator with an empty result code. The static
 * create and newInstance methods build the factory or a validator directly.
 */
package com.dorvibex.netcash.response.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class ResultCodeValidatorFactory implements Provider<ResultCodeValidator> {
  private final Provider<JsonParserHelper> jsonParserHelperProvider;

  public ResultCodeValidatorFactory(Provider<JsonParserHelper> jsonParserHelperProvider) {
    this.jsonParserHelperProvider = jsonParserHelperProvider;
  }

  @Override
  public ResultCodeValidator get() {
    return newInstance(jsonParserHelperProvider.get());
  }

  public static ResultCodeValidatorFactory create(
      Provider<JsonParserHelper> jsonParserHelperProvider) {
    return new ResultCodeValidatorFactory(jsonParserHelperProvider);
  }

  public static ResultCodeValidator newInstance(JsonParserHelper helper) {
    return new ResultCodeValidator(helper);
  }
}
