package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import javax.inject.Provider;

/**
 * Provider that builds a DebitBatchMapper from the JSON helper and the session holder. Each get()
 * requests both dependencies again and creates a new instance.
 */
@SuppressWarnings("unused")
public final class DebitBatchMapperFactory implements Provider {
  private final Provider<JsonParserHelper> jsonReaderProvider;
  private final Provider<SessionHolder> categorySourceProvider;

  public DebitBatchMapperFactory(Provider<JsonParserHelper> jsonReaderProvider, Provider<SessionHolder> categorySourceProvider) {
    this.jsonReaderProvider = jsonReaderProvider;
    this.categorySourceProvider = categorySourceProvider;
  }

  public static DebitBatchMapperFactory create(Provider<JsonParserHelper> jsonReaderProvider,
      Provider<SessionHolder> categorySourceProvider) {
    return new DebitBatchMapperFactory(jsonReaderProvider, categorySourceProvider);
  }

  /**
   * Builds directly from ready dependencies, without going through the providers.
   */
  public static DebitBatchMapper newInstance(JsonParserHelper jsonReader, SessionHolder categorySource) {
    return new DebitBatchMapper(jsonReader, categorySource);
  }

  @Override
  public DebitBatchMapper get() {
    return newInstance(jsonReaderProvider.get(), categorySourceProvider.get());
  }
}
