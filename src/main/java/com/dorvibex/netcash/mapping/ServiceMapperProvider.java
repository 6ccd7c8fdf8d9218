package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapper;

/**
 * Every get() builds a new ResponseHandler. Because it keeps currentCode between calls, separate
 * instances do not share that value.
 */
public final class ServiceMapperProvider
  implements Provider<ResponseHandler>
{
  private final Provider<JsonParserHelper> jsonAdapterProvider;
  private final Provider<AccountParser> accountMapperProvider;
  private final Provider<ServiceNameTable> serviceNameTableProvider;
  private final Provider<AttributeListMapper> attributeMapperProvider;
  
  public ServiceMapperProvider(Provider<JsonParserHelper> paramProvider, Provider<AccountParser> paramProvider2, Provider<ServiceNameTable> paramProvider3, Provider<AttributeListMapper> paramProvider4)
  {
    this.jsonAdapterProvider = paramProvider;
    this.accountMapperProvider = paramProvider2;
    this.serviceNameTableProvider = paramProvider3;
    this.attributeMapperProvider = paramProvider4;
  }
  
  public static ServiceMapperProvider create(Provider<JsonParserHelper> paramProvider, Provider<AccountParser> paramProvider2, Provider<ServiceNameTable> paramProvider3, Provider<AttributeListMapper> paramProvider4)
  {
    return new ServiceMapperProvider(paramProvider, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public static ResponseHandler newInstance(JsonParserHelper paramJsonAdapter, AccountParser paramAccountMapper, ServiceNameTable paramServiceNameTable, AttributeListMapper paramAttributeMapper)
  {
    return new ResponseHandler(paramJsonAdapter, paramAccountMapper, paramServiceNameTable, paramAttributeMapper);
  }
  
  @Override
  public ResponseHandler get()
  {
    // All four providers are queried on each call. The argument order follows the ResponseHandler
    // constructor.
    return newInstance(this.jsonAdapterProvider.get(), this.accountMapperProvider.get(), this.serviceNameTableProvider.get(), this.attributeMapperProvider.get());
  }
}
