/*
 * Supplies a new ChildGridNameMapper on each get(), taking the JSON helper from the wrapped
 * provider at that moment. create wraps a provider, while newInstance builds the mapper from a
 * ready helper.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class ChildGridNameMapperProvider
  implements Provider<ChildGridNameMapper>
{
  private final Provider<JsonParserHelper> jsonAdapterProvider;
  
  public ChildGridNameMapperProvider(Provider<JsonParserHelper> jsonAdapterProvider)
  {
    this.jsonAdapterProvider = jsonAdapterProvider;
  }
  
  public static ChildGridNameMapperProvider create(Provider<JsonParserHelper> jsonAdapterProvider)
  {
    return new ChildGridNameMapperProvider(jsonAdapterProvider);
  }
  
  public static ChildGridNameMapper newInstance(JsonParserHelper paramJsonAdapter)
  {
    return new ChildGridNameMapper(paramJsonAdapter);
  }
  
  @Override
  public ChildGridNameMapper get()
  {
    // The helper is resolved again on every call.
    return newInstance(this.jsonAdapterProvider.get());
  }
}
