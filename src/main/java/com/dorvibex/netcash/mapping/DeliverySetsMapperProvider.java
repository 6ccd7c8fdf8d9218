/*
 * Supplies a new DeliverySetRowParser on each get(), pulling the JSON helper and the session
 * manager from their providers at that moment.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class DeliverySetsMapperProvider
  implements Provider<DeliverySetRowParser>
{
  private final Provider<JsonParserHelper> jsonMapperProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  
  public DeliverySetsMapperProvider(Provider<JsonParserHelper> jsonMapperProvider, Provider<SessionManager> sessionManagerProvider)
  {
    this.jsonMapperProvider = jsonMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }
  
  public static DeliverySetsMapperProvider create(Provider<JsonParserHelper> jsonMapperProvider, Provider<SessionManager> sessionManagerProvider)
  {
    return new DeliverySetsMapperProvider(jsonMapperProvider, sessionManagerProvider);
  }
  
  /**
   * Builds the parser straight from ready instances. get() uses it after resolving both providers,
   * and create is the matching static factory for the provider itself.
   */
  public static DeliverySetRowParser newInstance(JsonParserHelper paramJsonMapper, SessionManager paramSessionManager)
  {
    return new DeliverySetRowParser(paramJsonMapper, paramSessionManager);
  }
  
  @Override
  public DeliverySetRowParser get()
  {
    // The session manager handed over here is the one later asked for the amount separators on
    // every parse.
    return newInstance(this.jsonMapperProvider.get(), this.sessionManagerProvider.get());
  }
}
