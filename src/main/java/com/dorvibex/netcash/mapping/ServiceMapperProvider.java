/*
 * Supplies a new ResponseHandler on each get(), resolving four dependencies from their providers:
 * the JSON helper, the account parser, the service-name table and the attribute-list mapper.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapper;

public final class ServiceMapperProvider
  implements Provider<ResponseHandler>
{
  /**
   * The four fields are kept only to be resolved in get(); nothing else reads them.
   */
  private final Provider<JsonParserHelper> jsonAdapterProvider;
  private final Provider<AccountParser> accountMapperProvider;
  private final Provider<ServiceNameTable> serviceNameTableProvider;
  private final Provider<AttributeListMapper> attributeMapperProvider;
  
  public ServiceMapperProvider(Provider<JsonParserHelper> jsonAdapterProvider, Provider<AccountParser> accountMapperProvider, Provider<ServiceNameTable> serviceNameTableProvider, Provider<AttributeListMapper> attributeMapperProvider)
  {
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.serviceNameTableProvider = serviceNameTableProvider;
    this.attributeMapperProvider = attributeMapperProvider;
  }
  
  public static ServiceMapperProvider create(Provider<JsonParserHelper> jsonAdapterProvider, Provider<AccountParser> accountMapperProvider, Provider<ServiceNameTable> serviceNameTableProvider, Provider<AttributeListMapper> attributeMapperProvider)
  {
    return new ServiceMapperProvider(jsonAdapterProvider, accountMapperProvider, serviceNameTableProvider, attributeMapperProvider);
  }
  
  /**
   * Builds a handler from ready instances, with arguments in the ResponseHandler constructor's
   * order. The new handler has no current code yet, so callers set one with setCurrentCode before
   * parsing.
   */
  public static ResponseHandler newInstance(JsonParserHelper paramJsonAdapter, AccountParser paramAccountMapper, ServiceNameTable paramServiceNameTable, AttributeListMapper paramAttributeMapper)
  {
    return new ResponseHandler(paramJsonAdapter, paramAccountMapper, paramServiceNameTable, paramAttributeMapper);
  }
  
  @Override
  public ResponseHandler get()
  {
    // All four providers are asked on every call, so whether each dependency is shared across
    // handlers follows its own provider.
    return newInstance(this.jsonAdapterProvider.get(), this.accountMapperProvider.get(), this.serviceNameTableProvider.get(), this.attributeMapperProvider.get());
  }
}
