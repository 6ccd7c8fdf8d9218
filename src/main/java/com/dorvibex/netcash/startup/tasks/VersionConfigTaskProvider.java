/*
 * Builds VersionConfigTask instances for javax.inject. Each of the eight dependencies is held as
 * its own Provider, and get resolves every one of them on each call. It then hands them in
 * constructor order to newInstance, which creates a new task. create only wraps the providers, so
 * nothing is resolved until get runs.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.mapping.ConfigParser;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import app.net.client.HttpClient;
import asset.source.AssetReader;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class VersionConfigTaskProvider implements Provider<VersionConfigTask> {
  /**
   * Like the other seven fields, this provider is resolved anew in every get call.
   */
  private final Provider<RequestScheduler> dispatcher;

  private final Provider<HttpClient> client;

  private final Provider<Localizer> configReader;

  private final Provider<RequestTransformer> transformer;

  private final Provider<ConfigParser> configMapper;

  private final Provider<SessionStore> sessionStore;

  private final Provider<LegalTermsPreferences> store;

  private final Provider<AssetReader> assetReader;

  public VersionConfigTaskProvider(
      Provider<RequestScheduler> dispatcher,
      Provider<HttpClient> client,
      Provider<Localizer> configReader,
      Provider<RequestTransformer> transformer,
      Provider<ConfigParser> configMapper,
      Provider<SessionStore> sessionStore,
      Provider<LegalTermsPreferences> store,
      Provider<AssetReader> assetReader) {
    this.dispatcher = dispatcher;
    this.client = client;
    this.configReader = configReader;
    this.transformer = transformer;
    this.configMapper = configMapper;
    this.sessionStore = sessionStore;
    this.store = store;
    this.assetReader = assetReader;
  }

  @Override
  public VersionConfigTask get() {
    // Arguments follow the VersionConfigTask constructor order: scheduler, HTTP client, localizer,
    // transformer, parser, session store, preferences, asset reader.
    return newInstance(dispatcher.get(), client.get(), configReader.get(), transformer.get(), configMapper.get(), sessionStore.get(), store.get(), assetReader.get());
  }

  /**
   * Static factory equivalent to the constructor; it resolves nothing.
   */
  public static VersionConfigTaskProvider create(Provider<RequestScheduler> dispatcher,
      Provider<HttpClient> client, Provider<Localizer> configReader,
      Provider<RequestTransformer> transformer, Provider<ConfigParser> configMapper,
      Provider<SessionStore> sessionStore, Provider<LegalTermsPreferences> store,
      Provider<AssetReader> assetReader) {
    return new VersionConfigTaskProvider(dispatcher, client, configReader, transformer, configMapper, sessionStore, store, assetReader);
  }

  /**
   * Constructs a task straight from resolved dependencies, in the same order as the constructor,
   * without going through any Provider.
   */
  public static VersionConfigTask newInstance(RequestScheduler dispatcher, HttpClient client,
      Localizer configReader, RequestTransformer transformer, ConfigParser configMapper,
      SessionStore sessionStore, LegalTermsPreferences store, AssetReader assetReader) {
    return new VersionConfigTask(dispatcher, client, configReader, transformer, configMapper, sessionStore, store, assetReader);
  }
}
