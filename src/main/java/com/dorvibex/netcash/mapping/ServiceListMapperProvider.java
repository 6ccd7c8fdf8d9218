package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Every get() builds a new ServiceSessionHandler around whatever ResponseHandler the provider
 * supplies at that moment.
 */
public final class ServiceListMapperProvider
  implements Provider<ServiceSessionHandler>
{
  private final Provider<JsonParserHelper> jsonAdapterProvider;
  private final Provider<ResponseHandler> responseHandlerProvider;
  
  public ServiceListMapperProvider(Provider<JsonParserHelper> paramProvider, Provider<ResponseHandler> paramProvider2)
  {
    this.jsonAdapterProvider = paramProvider;
    this.responseHandlerProvider = paramProvider2;
  }
  
  public static ServiceListMapperProvider create(Provider<JsonParserHelper> paramProvider, Provider<ResponseHandler> paramProvider2)
  {
    return new ServiceListMapperProvider(paramProvider, paramProvider2);
  }
  
  public static ServiceSessionHandler newInstance(JsonParserHelper paramJsonAdapter, ResponseHandler paramNetServiceDetailMapper)
  {
    return new ServiceSessionHandler(paramJsonAdapter, paramNetServiceDetailMapper);
  }
  
  @Override
  public ServiceSessionHandler get()
  {
    // The argument order follows the ServiceSessionHandler constructor.
    return newInstance(this.jsonAdapterProvider.get(), this.responseHandlerProvider.get());
  }
}
