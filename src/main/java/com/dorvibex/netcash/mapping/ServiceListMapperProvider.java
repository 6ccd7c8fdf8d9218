/*
 * Supplies a new ServiceSessionHandler on each get(), combining a JSON helper and a
 * ResponseHandler drawn from the providers at that moment.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class ServiceListMapperProvider
  implements Provider<ServiceSessionHandler>
{
  private final Provider<JsonParserHelper> jsonAdapterProvider;
  private final Provider<ResponseHandler> responseHandlerProvider;
  
  public ServiceListMapperProvider(Provider<JsonParserHelper> jsonAdapterProvider, Provider<ResponseHandler> responseHandlerProvider)
  {
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }
  
  public static ServiceListMapperProvider create(Provider<JsonParserHelper> jsonAdapterProvider, Provider<ResponseHandler> responseHandlerProvider)
  {
    return new ServiceListMapperProvider(jsonAdapterProvider, responseHandlerProvider);
  }
  
  /**
   * Builds the handler from ready instances, bypassing the providers.
   */
  public static ServiceSessionHandler newInstance(JsonParserHelper paramJsonAdapter, ResponseHandler paramNetServiceDetailMapper)
  {
    return new ServiceSessionHandler(paramJsonAdapter, paramNetServiceDetailMapper);
  }
  
  @Override
  public ServiceSessionHandler get()
  {
    // The ResponseHandler is handed over as it is; the session handler later sets its current code
    // before each service it parses.
    return newInstance(this.jsonAdapterProvider.get(), this.responseHandlerProvider.get());
  }
}
