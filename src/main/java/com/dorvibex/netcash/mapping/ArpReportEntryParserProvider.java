/*
 * Builds ArpReportEntryParser instances from two javax.inject providers, one for the JSON helper
 * and one for the session state.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session.SessionState;

public final class ArpReportEntryParserProvider
  implements Provider<ArpReportEntryParser>
{
  private final Provider<JsonParserHelper> jsonMapperProvider;
  private final Provider<SessionState> sessionDetailsProvider;
  
  public ArpReportEntryParserProvider(Provider<JsonParserHelper> jsonMapperProvider, Provider<SessionState> sessionDetailsProvider)
  {
    this.jsonMapperProvider = jsonMapperProvider;
    this.sessionDetailsProvider = sessionDetailsProvider;
  }
  
  public static ArpReportEntryParserProvider create(Provider<JsonParserHelper> jsonMapperProvider, Provider<SessionState> sessionDetailsProvider)
  {
    return new ArpReportEntryParserProvider(jsonMapperProvider, sessionDetailsProvider);
  }
  
  /**
   * Builds a parser straight from ready instances, without going through the providers.
   */
  public static ArpReportEntryParser newInstance(JsonParserHelper paramJsonMapper, SessionState paramSessionDetails)
  {
    return new ArpReportEntryParser(paramJsonMapper, paramSessionDetails);
  }
  
  @Override
  public ArpReportEntryParser get()
  {
    // Both providers are asked on every get(), so each call yields a new parser. Whether the
    // helper and the session are shared across parsers depends only on what those providers
    // return.
    return newInstance(this.jsonMapperProvider.get(), this.sessionDetailsProvider.get());
  }
}
