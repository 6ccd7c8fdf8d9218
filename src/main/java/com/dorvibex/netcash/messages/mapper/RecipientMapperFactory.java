/*
 * Provider for RecipientMapper that holds a JSON helper provider and a resource provider and
 * combines them into a new mapper whenever get() is called.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class RecipientMapperFactory implements Provider<RecipientMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public RecipientMapperFactory(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Both providers are resolved on each call, so the mapper always uses the resources the provider
   * returns at that moment.
   */
  @Override
  public RecipientMapper get() {
    return newInstance(jsonHelperProvider.get(), resourcesProvider.get());
  }

  /**
   * create only stores the providers, and newInstance builds a mapper directly from a helper and a
   * resource provider.
   */
  public static RecipientMapperFactory create(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new RecipientMapperFactory(jsonHelperProvider, resourcesProvider);
  }

  public static RecipientMapper newInstance(
      JsonParserHelper jsonHelper, ResourceProvider resources) {
    return new RecipientMapper(jsonHelper, resources);
  }
}
