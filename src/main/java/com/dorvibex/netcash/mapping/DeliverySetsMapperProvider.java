package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

/**
 * Every get() builds a new DeliverySetRowParser, querying both providers each time.
 */
public final class DeliverySetsMapperProvider
  implements Provider<DeliverySetRowParser>
{
  private final Provider<JsonParserHelper> jsonMapperProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  
  public DeliverySetsMapperProvider(Provider<JsonParserHelper> paramProvider, Provider<SessionManager> paramProvider2)
  {
    this.jsonMapperProvider = paramProvider;
    this.sessionManagerProvider = paramProvider2;
  }
  
  public static DeliverySetsMapperProvider create(Provider<JsonParserHelper> paramProvider, Provider<SessionManager> paramProvider2)
  {
    return new DeliverySetsMapperProvider(paramProvider, paramProvider2);
  }
  
  public static DeliverySetRowParser newInstance(JsonParserHelper paramJsonMapper, SessionManager paramSessionManager)
  {
    return new DeliverySetRowParser(paramJsonMapper, paramSessionManager);
  }
  
  @Override
  public DeliverySetRowParser get()
  {
    // The argument order follows the DeliverySetRowParser constructor.
    return newInstance(this.jsonMapperProvider.get(), this.sessionManagerProvider.get());
  }
}
