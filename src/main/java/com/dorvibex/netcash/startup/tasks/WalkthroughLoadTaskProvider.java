/*
 * Builds WalkthroughLoadTask instances for javax.inject: get resolves the scheduler, asset reader,
 * session store and parser providers on each call and passes them to newInstance, which constructs
 * a new task each time.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.WalkthroughParser;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import asset.source.AssetReader;

import javax.inject.Provider;

public final class WalkthroughLoadTaskProvider implements Provider<WalkthroughLoadTask> {
  private final Provider<RequestScheduler> dispatcher;

  private final Provider<AssetReader> assetReader;

  private final Provider<SessionStore> sessionStore;

  private final Provider<WalkthroughParser> parser;

  public WalkthroughLoadTaskProvider(
      Provider<RequestScheduler> dispatcher,
      Provider<AssetReader> assetReader,
      Provider<SessionStore> sessionStore,
      Provider<WalkthroughParser> parser) {
    this.dispatcher = dispatcher;
    this.assetReader = assetReader;
    this.sessionStore = sessionStore;
    this.parser = parser;
  }

  @Override
  public WalkthroughLoadTask get() {
    // Resolution happens per call, so each returned task holds whatever the providers yield at
    // that moment.
    return newInstance(dispatcher.get(), assetReader.get(), sessionStore.get(), parser.get());
  }

  /**
   * Only wraps the four providers; none is resolved here.
   */
  public static WalkthroughLoadTaskProvider create(Provider<RequestScheduler> dispatcher,
      Provider<AssetReader> assetReader, Provider<SessionStore> sessionStore,
      Provider<WalkthroughParser> parser) {
    return new WalkthroughLoadTaskProvider(dispatcher, assetReader, sessionStore, parser);
  }

  /**
   * Constructs a task from already resolved dependencies in constructor order.
   */
  public static WalkthroughLoadTask newInstance(RequestScheduler dispatcher,
      AssetReader assetReader, SessionStore sessionStore, WalkthroughParser parser) {
    return new WalkthroughLoadTask(dispatcher, assetReader, sessionStore, parser);
  }
}
