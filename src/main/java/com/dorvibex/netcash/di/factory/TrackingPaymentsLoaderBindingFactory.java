/*
 * Supplies the TrackingPaymentsLoader binding from a TrackingPaymentsLoaderImpl: get() resolves
 * the implementation, provideReceiver registers it through CoreModule.registerTrackingLoader,
 * checks it is not null and returns that same object.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoaderImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingPaymentsLoaderBindingFactory implements Provider<TrackingPaymentsLoader> {
  private final CoreModule module;

  private final Provider<TrackingPaymentsLoaderImpl> provider;

  public TrackingPaymentsLoaderBindingFactory(CoreModule module,
      Provider<TrackingPaymentsLoaderImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TrackingPaymentsLoader get() {
    // The implementation provider is asked on every request, so an unscoped implementation gives a
    // new loader each time.
    return provideReceiver(module, provider.get());
  }

  public static TrackingPaymentsLoaderBindingFactory create(CoreModule module,
      Provider<TrackingPaymentsLoaderImpl> provider) {
    return new TrackingPaymentsLoaderBindingFactory(module, provider);
  }

  public static TrackingPaymentsLoader provideReceiver(CoreModule instance,
      TrackingPaymentsLoaderImpl provider) {
    // Precedes the null check, so a null implementation reaches the module before
    // NullPointerException is thrown; the returned value is always the argument passed in.
    instance.registerTrackingLoader(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
