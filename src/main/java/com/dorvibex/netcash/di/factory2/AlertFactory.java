/*
 * Exposes a DownloadDocumentTaskImpl as a DownloadDocumentTask through a javax.inject.Provider.
 * get() asks the impl provider for an instance, and provideInstance passes it through
 * NetcashModule.provideAlert, throwing NullPointerException on a null result instead of returning
 * it.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.DownloadDocumentTask;
import com.dorvibex.netcash.tasks2.DownloadDocumentTaskImpl;

import javax.inject.Provider;

public final class AlertFactory implements Provider<DownloadDocumentTask> {
  private final NetcashModule module;
  private final Provider<DownloadDocumentTaskImpl> impl;

  public AlertFactory(NetcashModule module,
                       Provider<DownloadDocumentTaskImpl> provider) {
    this.module = module;
    impl = provider;
  }

  public static AlertFactory create(NetcashModule module,
                                                     Provider<DownloadDocumentTaskImpl> provider) {
    return new AlertFactory(module, provider);
  }

  public static DownloadDocumentTask provideInstance(
      NetcashModule module, DownloadDocumentTaskImpl alert) {
    // provideAlert hands back its argument, so the returned task is the very instance drawn from
    // impl.
    DownloadDocumentTask result = module.provideAlert(alert);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public DownloadDocumentTask get() {
    return provideInstance(module, impl.get());
  }
}
