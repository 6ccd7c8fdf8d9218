/*
 * Supplies a ResultTag: on every get() it fetches a SendOtpTask from its provider, passes it to
 * the component's provideResultTag and returns the task cast to ResultTag.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.accounts.tasks.ResultTag;
import com.dorvibex.netcash.accounts.tasks.SendOtpTask;

import javax.inject.Provider;

public final class ProvidesResultTagFactory implements Provider<ResultTag> {
  private final ServiceCatalogComponent module;

  private final Provider<SendOtpTask> sendOtpTaskProvider;

  public ProvidesResultTagFactory(
      ServiceCatalogComponent module, Provider<SendOtpTask> sendOtpTaskProvider) {
    this.module = module;
    this.sendOtpTaskProvider = sendOtpTaskProvider;
  }

  @Override
  public ResultTag get() {
    return proxyProvideResultTag(module, sendOtpTaskProvider.get());
  }

  /** Runs {@link ServiceCatalogComponent#provideResultTag(SendOtpTask)} and returns the null-checked argument. */
  public static ResultTag proxyProvideResultTag(ServiceCatalogComponent instance, SendOtpTask caller) {
    instance.provideResultTag(caller);
    // The task is checked for null only after the component call, so that call receives the null
    // first.
    dagger.internal.Preconditions.checkNotNull(caller, "Cannot return null from a non-@Nullable @Provides method");
    // Fails with ClassCastException if the SendOtpTask instance does not implement ResultTag.
    return (ResultTag) caller;
  }
}
