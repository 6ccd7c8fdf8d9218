/*
 * Supplies a RemoteFetcher for injection. get() obtains a DefaultRemoteFetcher from its provider
 * and passes it to NetcashModule.bindLogin, rejecting a null result. Each get() repeats this with
 * no caching.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.core.remote.DefaultRemoteFetcher;
import com.dorvibex.netcash.core.remote.RemoteFetcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptorFactory implements Provider<RemoteFetcher> {
  private final NetcashModule module;

  /**
   * Resolved on every get(); its binding decides whether the same fetcher is reused.
   */
  private final Provider<DefaultRemoteFetcher> sourceProvider;

  public InterceptorFactory(NetcashModule module,
      Provider<DefaultRemoteFetcher> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static InterceptorFactory create(NetcashModule module,
      Provider<DefaultRemoteFetcher> sourceProvider) {
    return new InterceptorFactory(module, sourceProvider);
  }

  public static RemoteFetcher provideInterceptor(NetcashModule instance,
      DefaultRemoteFetcher source) {
    // A null from bindLogin raises NullPointerException with the message below instead of reaching
    // a consumer.
    return Preconditions.checkNotNull(instance.bindLogin(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteFetcher get() {
    return provideInterceptor(module, sourceProvider.get());
  }
}
