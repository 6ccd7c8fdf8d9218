/*
 * Supplies DebitBatchMapper instances for dependency injection by pairing a JsonParserHelper
 * provider with a SessionHolder provider. get resolves both providers on every call and hands the
 * results to newInstance, which calls the DebitBatchMapper constructor, so no mapper is cached
 * here.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DebitBatchMapperFactory implements Provider {
  private final Provider<JsonParserHelper> jsonParserHelperProvider;
  private final Provider<SessionHolder> sessionHolderProvider;

  public DebitBatchMapperFactory(Provider<JsonParserHelper> jsonParserHelperProvider, Provider<SessionHolder> sessionHolderProvider) {
    this.jsonParserHelperProvider = jsonParserHelperProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public static DebitBatchMapperFactory create(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<SessionHolder> sessionHolderProvider) {
    return new DebitBatchMapperFactory(jsonParserHelperProvider, sessionHolderProvider);
  }

  /**
   * Static path for callers that already have both dependencies; the argument order matches the
   * constructor.
   */
  public static DebitBatchMapper newInstance(JsonParserHelper jsonParserHelper, SessionHolder sessionHolder) {
    return new DebitBatchMapper(jsonParserHelper, sessionHolder);
  }

  @Override
  public DebitBatchMapper get() {
    // Providers are queried at each call, not when the factory is created, so a provider that
    // returns fresh objects gives each mapper its own helper and session holder.
    return newInstance(jsonParserHelperProvider.get(), sessionHolderProvider.get());
  }
}
